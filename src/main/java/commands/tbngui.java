/*
 * Opens the static tbnmain.inv1 menu for a sender with tbn.troll, calling befuelleninv1.befüllen()
 * just before the inventory is opened.
 */
package commands;

import me.tbn.tbnmain;

import methoden.befuelleninv1;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class tbngui implements CommandExecutor{

	private tbnmain plugin;
	
	public tbngui(tbnmain plugin){
	
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(s.hasPermission("tbn.troll")){
			// Only players can view an inventory, so the cast below is reached only after this
			// check.
			if(s instanceof Player){
				
				befuelleninv1.befüllen();
				

				((Player) s).openInventory(tbnmain.inv1);
				
				
			}else{
				s.sendMessage(tbnmain.prefix + "§cDu must ein Spieler sein");
			}
		}else{
			s.sendMessage("§cDieser Command Existiert nicht!");
		}
		return true;
	}

}
