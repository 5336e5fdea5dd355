/*
 * Sets an online player who lacks tbn.ignoretrolls on fire, after checking the sender's permission
 * and that exactly one name was given.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class burn  implements CommandExecutor
{
  private tbnmain plugin;
  public burn(tbnmain plugin) {this.plugin = plugin;}
  

  public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
  {
    if (s.hasPermission("tbn.troll.burn")) {
      if (args.length == 1) {
        if (Bukkit.getPlayerExact(args[0]) instanceof Player) {
          if (!Bukkit.getPlayerExact(args[0]).hasPermission("tbn.ignoretrolls")) {
            Player p = Bukkit.getPlayerExact(args[0]);
            // Fire ticks count server ticks, so at the usual 20 ticks a second, 1200 ticks is
            // about 60 seconds of burning. The sender gets no confirmation on success.
            p.setFireTicks(1200);
          } else {
            s.sendMessage(tbnmain.prefix + "§cDu darfst diesen Spieler nicht Trollen!");
          }
        } else {
          s.sendMessage(tbnmain.prefix + "§cDieser Spieler Existiert nicht oder ist nicht Online");
        }
      } else {
        s.sendMessage(tbnmain.prefix + "§cBenutze /burn {Player}");
      }
    } else {
      s.sendMessage("§cDieser Command Existiert nicht");
    }
    return true;
  }
}
