/*
 * Sends one online player the config text messages.opmessage with their name filled in and color
 * codes converted, while the sender is told the fake op was given.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fakeop implements CommandExecutor
{
	private tbnmain plugin;
	  public fakeop(tbnmain plugin) {this.plugin = plugin;}
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.fakeop")) {
		      // Only zero or one argument are handled. Any other count gets no reply, and neither
		      // does a sender without tbn.troll.fakeop.
		      if (args.length == 0) {
		        s.sendMessage(tbnmain.prefix + "§cBitte Benutze /fakeop {Player}");
		      }
		      else if (args.length == 1)
		      {
		        if (Bukkit.getPlayerExact(args[0]) instanceof Player)
		        {
		          s.sendMessage(tbnmain.prefix + "§2" + args[0] + " Wurde erfolgreich Fake Op gegeben");
		          String message = plugin.getConfig().getString("messages.opmessage");
		          // Uses the same substitution as the other messages: [Player] becomes the typed
		          // name and & becomes §.
		          message = message.replace("[Player]", args[0]);
		          message = message.replace("&", "§");
		          Bukkit.getPlayerExact(args[0]).sendMessage(message);
		        }
		        else {
		          s.sendMessage(tbnmain.prefix + "§cSpieler ist nicht Online oder Existiert nicht!");
		        }
		      }
		    }
	    return true;
	}

}
