/*
 * Handles a command that puts an online player into, or takes them out of, the shared static
 * antipickup list; the list itself blocks nothing here, so whatever reads it elsewhere decides
 * what membership means. Checks run in a fixed order: sender permission, exactly two arguments,
 * the exact-name player being online, then the on/off word, and each failing step answers with its
 * own message.
 */
package commands;

import java.util.ArrayList;
import java.util.List;

import me.tbn.tbnmain;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class antiitempickup  implements CommandExecutor
{
  private tbnmain plugin;
  public antiitempickup(tbnmain plugin) {this.plugin = plugin;}
  
  /**
   * Shared list of affected players. "on" adds a player only once, so one "off" lifts the effect.
   */
  public static List<Player> antipickup = new ArrayList<Player>();
  
  public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
  {
    if (s.hasPermission("tbn.troll.antiitempickup")) {
      if (args.length == 2) {
        // getPlayerExact matches the full name only and returns null when nobody by that name is
        // online, so instanceof Player doubles as a null check.
        if (Bukkit.getPlayerExact(args[0]) instanceof Player) {
          if (args[1].equalsIgnoreCase("on")) {
            // Players holding tbn.ignoretrolls are refused, and the list is left as it was.
            if (!Bukkit.getPlayerExact(args[0]).hasPermission("tbn.ignoretrolls")) {
              if (!antipickup.contains(Bukkit.getPlayerExact(args[0]))) antipickup.add(Bukkit.getPlayerExact(args[0]));
              s.sendMessage(tbnmain.prefix + "§2" + args[0] + " Kann nun keine Items mehr aufheben!");
            } else {
              s.sendMessage(tbnmain.prefix + "§cDu kannst diesen Spieler nicht Trollen");
            }
          }
          else if (args[1].equalsIgnoreCase("off")) {
            // Turning off a player not in the list changes nothing and reports that they could
            // already pick items up.
            if (antipickup.contains(Bukkit.getPlayerExact(args[0]))) {
              antipickup.remove(Bukkit.getPlayerExact(args[0]));
              s.sendMessage(tbnmain.prefix + "§2" + args[0] + " Kann nun wieder Items Aufheben!");
            } else {
              s.sendMessage(tbnmain.prefix + "§cDer Spieler Konnte schon vorher Items aufheben!");
            }
          } else {
            s.sendMessage(tbnmain.prefix + "§cBenutze /antiitempickup {Player} {on/off}");
          }
        } else {
          s.sendMessage(tbnmain.prefix + "§cSpieler Existiert nicht oder ist nicht Online!");
        }
      } else {
        s.sendMessage(tbnmain.prefix + "§cBenutze /antiitempickup {Player} {on/off}");
      }
    } else {
      s.sendMessage("§cDieser Command Existiert Nicht!");
    }
    // Returning true in every branch keeps Bukkit from printing the command's usage text, since
    // each failure already reports its own message.
    return true;
  }
}
