/*
 * Runs the troll menu as a two-step flow. A click on an icon in an inventory titled tbnmain.prefix
 * picks a troll and remembers the clicking player, and that player's next chat line is read as a
 * target name. The four flags and waiter are shared by every player, so only one pending choice
 * exists at a time, and a later click replaces the earlier waiter. The chat handler then spawns a
 * Herobrine zombie, sets the target on fire, or toggles the target in the pickup-block or freeze
 * collections. It skips any target with tbn.ignoretrolls.
 */
package listener;

import commands.freezing;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class invclickevent implements Listener{

	
	/**
	 * At most one of these flags is true, since each click branch clears the other three before
	 * setting its own. The chat handler clears the flag it acts on.
	 */
	boolean inputwaitHero = false;
	boolean inputwaitBurn = false;
	boolean inputwaitaip = false;
	boolean inputwaitaip2 = false;
	boolean inputwaitfrezze = false;
	/**
	 * The player whose next chat message is taken as the target; onPChat compares it by reference.
	 */
	Player waiter;
	
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e){
		if(e.getClickedInventory() != null && e.getClickedInventory().getTitle().equals(tbnmain.prefix)){
			
			// Every click in the menu is cancelled, whether or not the item matches an icon, so no
			// icon can be taken or moved.
			e.setCancelled(true);
			if(e.getCurrentItem().getType() == Material.SKULL_ITEM){
			// Setting one flag clears the others, so the next chat line runs the icon picked last.
			inputwaitBurn = inputwaitaip = inputwaitfrezze = false;
			inputwaitHero = true;
			waiter = (Player) e.getWhoClicked();
			e.getWhoClicked().sendMessage(tbnmain.prefix + "Schreibe den Player in dem Chat");
			// Closing the menu returns the player to chat for the name prompt.
			e.getWhoClicked().closeInventory();
			
			}else if(e.getCurrentItem().getType() == Material.FIREBALL){
				inputwaitHero = inputwaitaip = inputwaitfrezze = false;
				inputwaitBurn = true;
				waiter = (Player) e.getWhoClicked();
				e.getWhoClicked().sendMessage(tbnmain.prefix + "Schreibe den Player in dem Chat");
				e.getWhoClicked().closeInventory();
				
			}else if(e.getCurrentItem().getType() == Material.BARRIER){
				inputwaitHero = inputwaitBurn = inputwaitfrezze = false;
				inputwaitaip = true;
				waiter = (Player) e.getWhoClicked();
				e.getWhoClicked().sendMessage(tbnmain.prefix + "Schreibe den Player in dem Chat");
				e.getWhoClicked().closeInventory();
				
			}else if(e.getCurrentItem().getType() == Material.ICE){
				
				inputwaitHero = inputwaitBurn = inputwaitaip = false;
				inputwaitfrezze = true;
				waiter = (Player) e.getWhoClicked();
				e.getWhoClicked().sendMessage(tbnmain.prefix + "Schreibe den Player in dem Chat");
				e.getWhoClicked().closeInventory();
			}
			
		}
	}
	
	@EventHandler
	public void onPChat(PlayerChatEvent e){
		
		if(inputwaitHero){
			
			// Chat from anyone else passes through untouched and leaves the flag set, so the
			// waiter can still answer later.
			if(e.getPlayer() == waiter){
			
				// The name message is cancelled so the target name is not broadcast.
				e.setCancelled(true);
				// The flag is cleared before the name is checked, so a wrong or protected name
				// ends the choice, and the icon must be clicked again.
				inputwaitHero = false;
				if(Bukkit.getPlayerExact(e.getMessage()) instanceof Player){
				
					Player p = Bukkit.getPlayerExact(e.getMessage());
					if(!p.hasPermission("tbn.ignoretrolls")){
				Location loc = p.getLocation();
				@SuppressWarnings("deprecation")
				Zombie zombie = (Zombie) Bukkit.getPlayerExact(e.getMessage()).getWorld().spawnEntity(loc, EntityType.ZOMBIE);
				
				@SuppressWarnings("deprecation")
				ItemStack herobrine = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
				SkullMeta meta = (SkullMeta) herobrine.getItemMeta();
				meta.setOwner("Herobrine");
				herobrine.setItemMeta(meta);
				EntityEquipment equip = zombie.getEquipment();
				equip.setHelmet(herobrine);
				zombie.setCustomName("Herobrine");
				zombie.setCustomNameVisible(true);
				zombie.setNoDamageTicks(1);
				e.getPlayer().sendMessage(tbnmain.prefix + "§2Einmal Herobrine für " + p.getName());
				
				equip.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
				equip.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
				equip.setBoots(new ItemStack(Material.DIAMOND_BOOTS));
				
					}else{
						e.getPlayer().sendMessage(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen");
					}
				}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDieser Player Existiert nicht oder ist Nicht Online!");
				}
			}
			
			
			
		}else if(inputwaitBurn){
			
			if(e.getPlayer() == waiter){
				
				e.setCancelled(true);
				inputwaitBurn = false;
				
				if(Bukkit.getPlayerExact(e.getMessage()) instanceof Player){
					
					Player p = Bukkit.getPlayerExact(e.getMessage());
					
					if(!p.hasPermission("tbn.ignoretrolls")){
					
					// 1200 fire ticks are 60 seconds at 20 ticks per second.
					p.setFireTicks(1200);
					
				e.getPlayer().sendMessage(tbnmain.prefix + "§2Ein Feuer für " + p.getName());
				}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen");
				}
				
				}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDieser Player Existiert nicht oder ist Nicht Online!");
				}
				
				
			}
			
			
		}else if(inputwaitaip){
			
			if(e.getPlayer() == waiter){
				
				e.setCancelled(true);
				inputwaitaip = false;
				
				if(Bukkit.getPlayerExact(e.getMessage()) instanceof Player){
					
					Player p = Bukkit.getPlayerExact(e.getMessage());
					
					if(!p.hasPermission("tbn.ignoretrolls")){
						// This is a toggle: a listed player is removed and an unlisted one is
						// added, so picking the same target twice restores pickups.
						if(commands.antiitempickup.antipickup.contains(p)){
							e.getPlayer().sendMessage(tbnmain.prefix + p.getName() + " §2kann nun wieder items aufheben!");
							commands.antiitempickup.antipickup.remove(p);
							
						}else{
							commands.antiitempickup.antipickup.add(p);
							e.getPlayer().sendMessage(tbnmain.prefix + p.getName() + " §2kann nun keine Items mehr aufheben!");
						}
						
						
					}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen");
					}	
				}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDieser Player Existiert nicht oder ist Nicht Online!");
				}
			}
		}else if(inputwaitfrezze){
			if(e.getPlayer() == waiter){
				e.setCancelled(true);
				inputwaitfrezze = false;
				if(Bukkit.getPlayerExact(e.getMessage()) instanceof Player){
					Player p = Bukkit.getPlayerExact(e.getMessage());
					if(!p.hasPermission("tbn.ignoretrolls")){
						if(freezing.freezed.contains(p)){
							
							e.getPlayer().sendMessage(tbnmain.prefix + p.getName() + " §2kann sich nun wieder bewegen!");
							freezing.freezed.remove(p);
							freezing.PLocation.remove(p);
							
						}else{
							// The player and their stored location are both added before
							// frezzeupdater() is called. Releasing removes the player from both
							// freezed and PLocation.
							freezing.freezed.add(p);
							freezing.PLocation.put(p, p.getLocation());
							freezing.frezzeupdater();
							e.getPlayer().sendMessage(tbnmain.prefix + p.getName() + " §2ist nun erstarrt!");
						}
						
						
					}else{
					e.getPlayer().sendMessage(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen");
				}
			}else{
				e.getPlayer().sendMessage(tbnmain.prefix + "§cDieser Player Existiert nicht oder ist Nicht Online!");
			}
			}
		}
		
		
	}
	
	
}
