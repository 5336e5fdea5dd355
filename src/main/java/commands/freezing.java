/*
 * Keeps listed players locked at the spot where they were frozen. The command stores each frozen
 * player in the static list freezed and their location at that moment in PLocation, then calls
 * frezzeupdater, which starts one shared repeating task when none is running. Every two ticks the
 * task teleports each listed online player back to their stored location. All state is static, so
 * every instance shares the list, map, flag and task ID, and each constructor call overwrites the
 * shared plugin reference.
 */
package commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class freezing implements CommandExecutor
{
	public static List<Player> freezed = new ArrayList<Player>();
	public static HashMap<Player, Location> PLocation = new HashMap<Player, Location>();
	
	private static boolean frezzup = false;
	private static int taskID;
	private static tbnmain plugin;
	
	public freezing(tbnmain plugin) {freezing.plugin = plugin;}
	  
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.frezze")) {
		      if (args.length == 0) {
		        s.sendMessage(tbnmain.prefix + "§cBenutze /frezze {Player} {on/off}");
		      }
		      else if (args.length == 1) {
		        s.sendMessage(tbnmain.prefix + "§cBenutze /frezze {Player} {on/off}");
		      }
		      else if (args.length == 2)
		      {
		        if (args[1].equalsIgnoreCase("on")) {
		          if (Bukkit.getPlayerExact(args[0]) instanceof Player)
		          {
		            Player p = Bukkit.getPlayerExact(args[0]);
		            if (!p.hasPermission("tbn.ignoretrolls"))
		            {
		              if (!freezed.contains(p)) freezed.add(p);
		              Location loc = p.getLocation();
		              // A repeat "on" for a player who is already frozen replaces the saved spot
		              // with where they stand now.
		              PLocation.put(p, loc);
		              s.sendMessage(tbnmain.prefix + "§2" + args[0] + " Wurde Eingefrohren!");
		              frezzeupdater();
		            }
		            else {
		              s.sendMessage(tbnmain.prefix + "§cDu kannst diesen Spieler nicht Freezen!");
		            }
		          }
		        }
		        else if (args[1].equalsIgnoreCase("off")) {
		          if (Bukkit.getPlayerExact(args[0]) instanceof Player) {
		            // Both the list and the map entry are dropped on "off", so the task stops
		            // moving that player at its next run.
		            if (freezed.contains(Bukkit.getPlayerExact(args[0])))
		            {
		              freezed.remove(Bukkit.getPlayerExact(args[0]));
		              PLocation.remove(Bukkit.getPlayerExact(args[0]));
		              s.sendMessage(tbnmain.prefix + "§2" + args[0] + " Wurde Aufgetaut!");
		            }
		            else {
		              s.sendMessage(tbnmain.prefix + "§cDieser Spieler Ist Nicht Eingefrohren!");
		            }
		          }
		        } else {
		          s.sendMessage(tbnmain.prefix + "§cBenutze /frezze {Player} {on/off}");
		        }
		      } else { s.sendMessage(tbnmain.prefix + "§cZu viele Argumente!");
		      }
		    }
		    else {
		      s.sendMessage("§cDieser Command Existiert nicht!");
		    }
		    return true;
	}
	public static void frezzeupdater() {
		    // frezzup prevents a second task from being scheduled. Only the task resets it, when
		    // it cancels itself.
		    if (!frezzup) {
		      frezzup = true;
		      // The task starts after 2 ticks and repeats every 2 ticks on the main thread, about
		      // ten times a second at the usual 20 ticks per second.
		      taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		      {
		        public void run()
		        {
		          for (Player p : Bukkit.getOnlinePlayers()) {
		            if (freezed.contains(p)) {
		              p.teleport(PLocation.get(p));
		            }
		            // The size check sits inside the player loop, so it runs only when at least
		            // one player is online.
		            if (freezed.size() == 0) {
		              System.out.println("Frezze updater gestopt!");
		              Bukkit.getScheduler().cancelTask(taskID);
		              frezzup = false;
		            }
		          }
		        }
		      }
		      , 2L, 2L);
		    }
	}
}
