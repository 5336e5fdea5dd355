/*
 * Prints the troll help in pages to a sender with tbn.trollhelp. No argument shows page 1, and an
 * argument of 1 to 4 shows that page, which lists commands or the sign template. Any other single
 * argument gets a page-not-found message, and two or more arguments send nothing at all.
 */
package commands;

import me.tbn.tbnmain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class tbn implements CommandExecutor {


	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		
		
		if(s.hasPermission("tbn.trollhelp")){
		// No argument repeats page 1 exactly, so any edit to page 1 must be made both here and in
		// the "1" branch.
		if(args.length == 0){
			
			s.sendMessage("§7------" + tbnmain.prefix + "Help------");
			s.sendMessage("§7Seite 1/4   (/tbn [Seite])");
			s.sendMessage("§7/fakeop {Player} - §6Fake Op ein Spieler");
			s.sendMessage("§7/fakeclear {player} {do/undo}");
			s.sendMessage("§7/frezze {player} {on/off} - §6Friere einen Spieler ein");
			s.sendMessage("§7/fakekill {player} {Layout number} - §6Gebe eine Fake kill mesage aus");
			s.sendMessage("§7------------------------------");
			
			
			
		}else if(args.length == 1){
			
			// Pages are matched as exact strings, so " 1" or "01" fall through to the not-found
			// branch. Branch order does not matter, since each branch compares a different text.
			if(args[0].equals("1")){
				
				s.sendMessage("§7------" + tbnmain.prefix + "Help------");
				s.sendMessage("§7Seite 1/4   (/tbn [Seite])");
				s.sendMessage("§7/fakeop {Player} - §6Fake Op ein Spieler");
				s.sendMessage("§7/fakeclear {player} {do/undo}");
				s.sendMessage("§7/frezze {player} {on/off} - §6Friere einen Spieler ein");
				s.sendMessage("§7/fakekill {player} {Layout number} - §6Gebe eine Fake kill mesage aus");
				s.sendMessage("§7------------------------------");
				
			}else if(args[0].equals("2")){
				s.sendMessage("§7------" + tbnmain.prefix + "Help------");
				s.sendMessage("§7Seite 2/4   (/tbn [Seite])");
				s.sendMessage("§7/antiitempickup {Player} {on/off} - §6Spieler kann kein Item mehr aufheben");
				s.sendMessage("§7/creeperrain {Player} {world} - §6Las es Regnen!");
				s.sendMessage("§7/earthquake {Player} {on/off} - §6Lass es Beben!");
				s.sendMessage("§7/herobrine {Player} {world} - §6Spawne ein zombei beim Spieler!");
				s.sendMessage("§7------------------------------");
				
			}else if(args[0].equals("4")){
				
				s.sendMessage("§7------" + tbnmain.prefix + "Help------");
				s.sendMessage("§7Seite 4/4   (/tbn [Seite])");
				s.sendMessage("§7Trollschild Template:");
				s.sendMessage("§7Line1: ");
				// The listener reads sign lines zero-based, so this second line is the one
				// trollschild checks with getLine(1).
				s.sendMessage("§7Line2: [trollschild{Nummer}]");
				s.sendMessage("§7Line3: ");
				s.sendMessage("§7Line4: ");
				s.sendMessage("§7------------------------------");
				
			}else if(args[0].equals("3")){
				
				s.sendMessage("§7------" + tbnmain.prefix + "Help------");
				s.sendMessage("§7Seite 3/4   (/tbn [Seite])");
				s.sendMessage("§7/burn {Player} - §6Brene zu Tode!");
				s.sendMessage("§7/tilt {Player} - §6Drehen!");
				s.sendMessage("§7/tbngui - §6Einfaches Interface");
				s.sendMessage("§7------------------------------");
				
				
			}else{
				s.sendMessage(tbnmain.prefix + "Seite Existiert nicht!");
			}
		}
		}else{
			// Without the permission, the reply imitates an unknown command, as in the other
			// command classes.
			s.sendMessage("§cDieser Command Existiert nicht");
		}
		// Returns true on every path, as the other commands do.
		return true;
	}

}
