// Stand-in for the Bukkit server API: a command declared in plugin.yml, run by the executor the plug-in sets;
// when the executor returns false, the sender gets the usage, "/" and the command, as Bukkit sends when plugin.yml sets none.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage("/" + label);
        }
        return done;
    }
}
