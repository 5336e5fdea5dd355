/*
 * Shakes the view of listed players by nudging their pitch up and down every tick. On "on", the
 * command adds the player to ruckedplayers and calls updater, which starts one shared repeating
 * task only when none is running; the on flag and taskID record that task. Each tick the task
 * moves every listed online player's pitch two degrees up, then back down on the next tick,
 * tracking the step per player in einszwei. Once the list is empty, the task cancels itself and
 * clears the flag, so a later "on" starts a fresh task.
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

public class earthquake implements CommandExecutor
{
	private tbnmain plugin;
	public earthquake(tbnmain plugin) {this.plugin = plugin;}
	private List<Player> ruckedplayers = new ArrayList<Player>();
	int taskID;
	/**
	 * einszwei holds a counter for each affected player, toggled 0 to 1 and back each time the
	 * task moves that player.
	 */
	boolean on = false;HashMap<Player, Integer> einszwei = new HashMap<Player, Integer>();
	  
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.earthquake"))
		{
		      if (args.length == 2)
		      {
		        if (Bukkit.getPlayerExact(args[0]) instanceof Player)
		        {
		          if (args[1].equalsIgnoreCase("on"))
		          {
		            if (!Bukkit.getPlayerExact(args[0]).hasPermission("tbn.ignoretrolls"))
		            {
		              // The contains check keeps each player in the list at most once, so one
		              // "off" removes them.
		              if (!ruckedplayers.contains(Bukkit.getPlayerExact(args[0]))) ruckedplayers.add(Bukkit.getPlayerExact(args[0]));
		              s.sendMessage(tbnmain.prefix + "§2Ein erdbeben für " + args[0]);
		              // This is called on every "on", but the on flag makes repeat calls do
		              // nothing while a task already runs.
		              updater();
		            }
		          }
		          else if (args[1].equalsIgnoreCase("off"))
		          {
		            // A player who was never added gets an error message, and the list is
		            // unchanged.
		            if (ruckedplayers.contains(Bukkit.getPlayerExact(args[0])))
		            {
		              ruckedplayers.remove(Bukkit.getPlayerExact(args[0]));
		              s.sendMessage(tbnmain.prefix + "§2Das Erdbeben hört auf");
		            }
		            else {
		              s.sendMessage(tbnmain.prefix + "§cBei diesem Spieler gibt es kein Erdbeben.");
		            }
		          }
		          else {
		            s.sendMessage(tbnmain.prefix + "§cBenutze /earthquake {Player} {on/off}");
		          }
		        }
		        else {
		          s.sendMessage(tbnmain.prefix + "§cDieser Spieler Existiert nicht oder ist nicht Online");
		        }
		      }
		      else {
		        s.sendMessage(tbnmain.prefix + "§cBenutze /earthquake {Player} {on/off}");
		      }
		    }
		    else {
		      s.sendMessage("§cDieser Command Existiert nicht");
		    }
		    return true;
	}
	public void updater() {
		    // Guards against scheduling a second task. The flag is reset only inside the task,
		    // when it cancels itself.
		    if (!on) {
		      on = true;
		      // The task runs on the main server thread, first after 5 ticks and then every tick,
		      // so teleporting players is allowed here.
		      taskID = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		      {
		        public void run()
		        {
		          for (Player p : Bukkit.getOnlinePlayers()) {
		            if (ruckedplayers.contains(p))
		            {
		              // A player with no entry counts as 0. For example, pitch 10 becomes 12 on
		              // one tick, and the stored 1 sends the next tick to the else branch, which
		              // brings it back to 10.
		              if (einszwei.getOrDefault(p, 0) == 0) {
		                // The new Location keeps the world, coordinates and yaw and only changes
		                // pitch, so the player stays in place while the view jerks.
		                Location loc = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), p.getLocation().getYaw(), p.getLocation().getPitch() + 2);
		                p.teleport(loc);
		                einszwei.put(p, 1);
		              } else { if (einszwei.get(p) == 1) {
		                  Location loc1 = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ(), p.getLocation().getYaw(), p.getLocation().getPitch() - 2);
		                  p.teleport(loc1);
		                  einszwei.put(p, 0);
		                }
		              }
		            }
		          }
		          // Checked after the loop, so the task keeps running while any player is listed,
		          // even if none of them is online.
		          if (ruckedplayers.size() == 0) {
		            Bukkit.getScheduler().cancelTask(taskID);
		            on = false;
		          }
		        }
		      }
		      , 5L, 1L);
		    }
	}
}
