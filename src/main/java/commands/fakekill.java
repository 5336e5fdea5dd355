/*
 * Broadcasts a kill message for an online player, taken from the config under messages.fakekill
 * plus the layout key given as the second argument.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakekill implements CommandExecutor
{
	private tbnmain plugin;
	public fakekill(tbnmain plugin) {this.plugin = plugin;}
	  
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.fakekill")) {
		      if (args.length == 2) {
		        if (Bukkit.getPlayerExact(args[0]) instanceof Player) {
		          // The second argument is used as a config path segment, so "1" looks up
		          // messages.fakekill.1. A missing key reports an error instead of broadcasting.
		          if (plugin.getConfig().contains("messages.fakekill." + args[1])) {
		            String message = plugin.getConfig().getString("messages.fakekill." + args[1]);
		            // [Player] is replaced with the name as typed, then every & becomes § so
		            // config text can carry Minecraft color codes; for example, "&c[Player] died"
		            // for abc becomes "§cabc died".
		            message = message.replace("[Player]", args[0]);
		            message = message.replace("&", "§");
		
		            Bukkit.broadcastMessage(message);
		          }
		          else {
		            s.sendMessage(tbnmain.prefix + "§cNumer Existiert Nicht (In Config veränderbar)");
		          }
		        }
		        else {
		          s.sendMessage(tbnmain.prefix + "§cSpieler Existiert nicht oder ist nicht Online!");
		        }
		      }
		      else {
		        s.sendMessage(tbnmain.prefix + "§cBenutze /fakekill {Player} {Layout Number}");
		      }
		    } else {
		      s.sendMessage("§cDieser Command Existiert nicht!");
		    }
		  return true;
	}

}
