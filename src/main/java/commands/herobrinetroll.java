/*
 * Handles the herobrine command. For a sender with the troll permission who gives exactly a player
 * name and a world name, it spawns a zombie at that online player's location in the named world.
 * The zombie is named Herobrine and wears a player head owned by Herobrine, plus a diamond
 * chestplate, leggings and boots. Each failed check is answered with a prefixed error message
 * instead.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class herobrinetroll implements CommandExecutor {

	
	private tbnmain plugin;
	
	public herobrinetroll(tbnmain plugin){
		
		this.plugin = plugin;
	}
	
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s.hasPermission("tbn.troll.herobrine")){
			if(args.length == 2){
				
				// getPlayerExact needs the full name, and the instanceof test is false for null,
				// so it also works as the online check.
				if(Bukkit.getPlayerExact(args[0]) instanceof Player){
					if(Bukkit.getWorld(args[1]) != null){
					Player p = Bukkit.getPlayerExact(args[0]);
					Location loc = p.getLocation();
					@SuppressWarnings("deprecation")
					Zombie zombie = (Zombie) Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.ZOMBIE);
					
					// The data value is the PLAYER ordinal, which selects the player-head kind of
					// skull so that the owner set below gives it that player's skin.
					@SuppressWarnings("deprecation")
					ItemStack herobrine = new ItemStack(Material.SKULL_ITEM, 1, (short) SkullType.PLAYER.ordinal());
					SkullMeta meta = (SkullMeta) herobrine.getItemMeta();
					meta.setOwner("Herobrine");
					herobrine.setItemMeta(meta);
					zombie.setCustomName("Herobrine");
					zombie.setCustomNameVisible(true);
					zombie.setNoDamageTicks(1);
					EntityEquipment equip = zombie.getEquipment();
					equip.setHelmet(herobrine);
					equip.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
					equip.setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
					equip.setBoots(new ItemStack(Material.DIAMOND_BOOTS));
					}else{
						s.sendMessage(tbnmain.prefix + "§cWelt Existiert nicht!");
					}
				}else{
					s.sendMessage(tbnmain.prefix + "§cDieser Spieler Existiert nicht oder ist nicht Online");
				}
				
				
				
			}else{
				s.sendMessage(tbnmain.prefix + "§cBenutze /herobrine {Player} {World}");
			}
		}else{
			s.sendMessage("§cDieser Command Existiert nicht");
		}
		// Returns true on every path: the messages above are the replies, so Bukkit adds no usage
		// text.
		return true;
	}

}
