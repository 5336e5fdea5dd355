/*
 * Turns an online player who lacks tbn.ignoretrolls by teleporting them to their own position with
 * a new yaw, leaving pitch unchanged.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tilt implements CommandExecutor{

	
	private tbnmain plugin;
	
	public tilt(tbnmain plugin){
		
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s.hasPermission("tbn.troll.tilt")){
			if(args.length == 1){
				if(Bukkit.getPlayerExact(args[0]) instanceof Player){
					if(!Bukkit.getPlayerExact(args[0]).hasPermission("tbn.ignoretrolls")){
					Player p = Bukkit.getPlayerExact(args[0]);
					// The new yaw is the player's height times 20, not their current yaw. At Y
					// 64.5 the yaw becomes 1290, which faces the same way as 210 degrees.
					// Repeating the command at the same height therefore gives the same direction.
					Location loc = new Location(p.getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), (float) p.getLocation().getY() * 20, p.getLocation().getPitch());
					p.teleport(loc);
					}else{
						s.sendMessage(tbnmain.prefix + "§cDu darfst diesen Spieler nicht Trollen!");
					}
				}else{
					s.sendMessage(tbnmain.prefix + "§cDieser Spieler Existiert nicht oder ist nicht Online");
				}
				
				
				
			}else{
				s.sendMessage(tbnmain.prefix + "§cBenutze /tilt {Player}");
			}
		}else{
			s.sendMessage("§cDieser Command Existiert nicht");
		}
		return true;
	}

}
