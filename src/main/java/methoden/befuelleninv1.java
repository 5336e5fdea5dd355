/*
 * Puts four named items into the first slots of the plugin's shared inventory: a player head, a
 * fireball, a barrier and an ice block. It reads tbnmain.inv1 directly, so it must run after
 * onEnable has created that inventory.
 */
package methoden;

import me.tbn.tbnmain;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class befuelleninv1 {
    public static void befüllen() {
        Inventory inv = tbnmain.inv1;
        // The skull type's ordinal serves as the damage value, which selects the player-head
        // variant.
        ItemStack herobrine = new ItemStack(Material.SKULL_ITEM, 1,    (short) SkullType.PLAYER.ordinal());
        SkullMeta meta = (SkullMeta) herobrine.getItemMeta();
        // The owner name sets whose skin the head shows.
        meta.setOwner("Herobrine");
        meta.setDisplayName("Herobrine");
        herobrine.setItemMeta(meta);
        ItemStack burn = new ItemStack(Material.FIREBALL,1);
        ItemMeta mb = burn.getItemMeta();
        mb.setDisplayName("§4Feuer");
        burn.setItemMeta(mb);
        ItemStack aip = new ItemStack(Material.BARRIER,1);
        ItemMeta aipm = aip.getItemMeta();
        aipm.setDisplayName("§3AntiItemPickup");
        aip.setItemMeta(aipm);
        ItemStack frezze = new ItemStack(Material.ICE,1);
        ItemMeta frezzem = frezze.getItemMeta();
        frezzem.setDisplayName("§1Frezze");
        frezze.setItemMeta(frezzem);
        // Slots 4 to 8 are left untouched; calling again only overwrites slots 0 to 3.
        inv.setItem(0,herobrine);
        inv.setItem(1,burn);
        inv.setItem(2,aip);
        inv.setItem(3,frezze);
    }
}
