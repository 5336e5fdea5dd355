/*
 * Spawns five powered creepers five blocks above a target player, after checking the sender's
 * permission, the argument count, that the player is online and lacks tbn.ignoretrolls, and that
 * the named world exists. The spawn point takes its world and position from the player, while the
 * second argument picks the World whose spawnEntity is called. Bukkit.getWorld only finds loaded
 * worlds, so the name must match one of them.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class creeperrain implements CommandExecutor
{
	private tbnmain plugin;
	public creeperrain(tbnmain plugin) {this.plugin = plugin;}
	  
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
	{
		if (s.hasPermission("tbn.troll.creeperrain")) {
		      if (args.length == 2)
		      {
		        if (Bukkit.getPlayerExact(args[0]) instanceof Player)
		        {
		          if (!Bukkit.getPlayerExact(args[0]).hasPermission("tbn.ignoretrolls"))
		          {
		            Player p = Bukkit.getPlayerExact(args[0]);
		            // Copies the player's coordinates with Y raised by 5, so a player at Y 64
		            // gives a spawn point at Y 69. Yaw and pitch stay at zero.
		            Location loc = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY() + 5, p.getLocation().getZ());
		            // Bukkit.getWorld returns null for a name with no loaded world, and that is
		            // the only case that reaches the "world does not exist" message.
		            if (Bukkit.getWorld(args[1]) != null)
		            {
		              // spawnEntity with EntityType.CREEPER returns a Creeper, so the cast holds.
		              // All five creepers share one spawn point.
		              Creeper Creeper1 = (Creeper)Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.CREEPER);
		              Creeper Creeper2 = (Creeper)Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.CREEPER);
		              Creeper Creeper3 = (Creeper)Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.CREEPER);
		              Creeper Creeper4 = (Creeper)Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.CREEPER);
		              Creeper Creeper5 = (Creeper)Bukkit.getWorld(args[1]).spawnEntity(loc, EntityType.CREEPER);
		              // Powered (charged) creepers have a larger explosion than normal ones.
		              Creeper1.setPowered(true);
		              Creeper2.setPowered(true);
		              Creeper3.setPowered(true);
		              Creeper4.setPowered(true);
		              Creeper5.setPowered(true);
		              s.sendMessage(tbnmain.prefix + "§2Es regnet!!!!!");
		            }
		            else {
		              s.sendMessage(tbnmain.prefix + "§cWelt Existiert nicht!");
		            }
		          }
		          else {
		            s.sendMessage(tbnmain.prefix + "§cDu kanst Diesen Spieler Nicht Trollen");
		          }
		        }
		        else {
		          s.sendMessage(tbnmain.prefix + "§cSpieler nicht Online oder Existiert nicht!");
		        }
		      }
		      else {
		        s.sendMessage(tbnmain.prefix + "§cBitte Benutze /creeperrain {Player} {World}");
		      }
		    }
		    else {
		      s.sendMessage("§cDieser Command Existiert nicht!");
		    }
		    return true;
	}

}
