/*
 * Takes away a player's items and armor while keeping copies, gives them back on request, and
 * sends the cleared player a message made to look like a server clear. "do" stores the current
 * inventory and armor arrays in two maps keyed by player and then clears both; "undo" writes the
 * stored arrays back. The maps are instance fields, so stored items last only as long as this
 * executor object, and entries are kept after an undo.
 */
package commands;

import java.util.HashMap;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class fakeclear implements CommandExecutor
{
	/**
	 * inventory holds the main contents and rüstung holds the armor. "do" writes both together, so
	 * undo can read both for any player found in inventory.
	 */
	HashMap<Player, ItemStack[]> inventory = new HashMap<Player, ItemStack[]>();HashMap<Player, ItemStack[]> rüstung = new HashMap<Player, ItemStack[]>();
	  
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.fakeclear"))
		{
		      // No arguments and one argument both just print usage, while more than two falls
		      // through to the final else.
		      if (args.length == 0) {
		        s.sendMessage(tbnmain.prefix + "/fakeclear {Player} {undo/do}");
		      }
		      else if (args.length == 1) {
		        s.sendMessage(tbnmain.prefix + "§cBitte benutze §7/fakeclear {Player} {undo/do}");
		      }
		      else if (args.length == 2)
		      {
		        if (args[1].equalsIgnoreCase("undo"))
		        {
		          Player p = Bukkit.getPlayerExact(args[0]);
		          if (!(p instanceof Player)) {
		            s.sendMessage(tbnmain.prefix + "§cSpieler Existiert nicht oder ist nicht Online!");
		          }
		          else if (!inventory.containsKey(p)) {
		            s.sendMessage(tbnmain.prefix + "§cDiesem Spieler wurden keine Items Entzogen!");
		          }
		          else {
		            // Contents go back before armor, and the entries are not removed from either
		            // map after restoring.
		            p.getInventory().setContents(inventory.get(p));
		            p.getInventory().setArmorContents(rüstung.get(p));
		            s.sendMessage(tbnmain.prefix + "§7Items Erfolgreich zurückgegeben!");
		          }
		        }
		        else if (args[1].equalsIgnoreCase("do")) {
		          if (Bukkit.getPlayerExact(args[0]) instanceof Player)
		          {
		            Player p = Bukkit.getPlayerExact(args[0]);
		            // The contents and armor are read before the inventory is cleared, since
		            // clearing first would leave nothing to save.
		            ItemStack[] inv = p.getInventory().getContents();
		            ItemStack[] rüsi = p.getInventory().getArmorContents();
		            // A second "do" for the same player overwrites the arrays saved earlier.
		            inventory.put(p, inv);
		            rüstung.put(p, rüsi);
		            p.getInventory().clear();
		            p.getInventory().setArmorContents(null);
		            s.sendMessage(tbnmain.prefix + "Items Erfolgreich Entzogen!");
		            // This message goes to the target player only, while the sender gets the real
		            // confirmation above.
		            p.sendMessage("§7[Server: Cleard " + args[0] + "]");
		          }
		          else
		          {
		            s.sendMessage(tbnmain.prefix + "§cSpieler Existiert nicht oder ist nicht Online!");
		          }
		        }
		        else s.sendMessage(tbnmain.prefix + "§cBenutze /fakeclear {Player} (Undo/do)");
		      
		      }
		      else s.sendMessage(tbnmain.prefix + "§cZu viele Argumente!");
		    }
		    else {
		      s.sendMessage("§cDieser Command Existiert nicht!");
		    }
		    return true;
	}

}
