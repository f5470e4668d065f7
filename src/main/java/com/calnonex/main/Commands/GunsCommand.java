/*
 * Opens the gun texture menu through GuiManager for a player who sends the command; any other
 * sender gets a red refusal instead.
 */
package com.calnonex.main.Commands;

import com.calnonex.main.Managers.GuiManager;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GunsCommand implements CommandExecutor {
    private GuiManager guiManager = new GuiManager();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            guiManager.gunTextureGUI((Player) sender);
        } else {
            sender.sendMessage(ChatColor.RED + "Only players can use this command!");
        }
        // Returning true even for a refusal keeps Bukkit from sending the command's usage text.
        return true;
    }
}
