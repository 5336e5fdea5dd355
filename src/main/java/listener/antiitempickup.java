/*
 * Cancels every item pickup by a player held in commands.antiitempickup.antipickup;
 * invclickevent's chat step adds and removes players there.
 */
package listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class antiitempickup implements Listener{

	
	@EventHandler
	public void onPlayerPickUpItem(PlayerPickupItemEvent e){
		if(commands.antiitempickup.antipickup.contains(e.getPlayer())){
			
			e.setCancelled(true);
		}
		
	}
	
}
