/*
 * Turns signs into a trap. A player with tbn.troll.trollschild who writes [trollschild1] on the
 * second line gets a colored free-diamonds sign. Anyone who later right-clicks a sign with those
 * two lines gets an arrow spawned four blocks above them, the sign removed, and their health set
 * to zero.
 */
package listener;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.util.Vector;

public class trollschild implements Listener{

	
	@EventHandler
	public void onSchildPlace(SignChangeEvent e){
		Player p = e.getPlayer();
		if(p.hasPermission("tbn.troll.trollschild")){
			
			if(e.getLine(1).equals("[trollschild1]")){
				e.setLine(1, "§1[free]");
				e.setLine(2, "§7Diamonds");
				
				
				
			}
		
		}
	}
	
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		if(Action.RIGHT_CLICK_BLOCK == e.getAction()){
			if(e.getClickedBlock().getState() instanceof Sign){
				
				Sign s = (Sign) e.getClickedBlock().getState();
				// Matching includes the color codes written at placement, which is how trap signs
				// are told apart from other signs.
				if(s.getLine(1).equals("§1[free]") && s.getLine(2).equals("§7Diamonds")){
					
				Location loc = new Location(e.getClickedBlock().getWorld(), e.getPlayer().getLocation().getX(), e.getPlayer().getLocation().getY() + 4, e.getPlayer().getLocation().getZ());
				
				
				
				
					Bukkit.getWorld(e.getClickedBlock().getWorld().getName()).spawnArrow(loc, new Vector(0,-3,0), 0f, 0f);
					Bukkit.getWorld(e.getClickedBlock().getWorld().getName()).getBlockAt(e.getClickedBlock().getLocation()).setType(Material.AIR);
					e.getPlayer().setHealth(0);
					
					
				
				
					
				
				
					
				}  
				
				
				
			}
		}
		
		
	}
	
	
}
