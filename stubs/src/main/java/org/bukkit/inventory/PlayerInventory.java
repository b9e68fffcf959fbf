// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {
    public ItemStack chestplate;
    /**
     * Only 36 slots; Bukkit's also holds armor.
     */
    private final ItemStack[] contents = new ItemStack[36];

    public ItemStack getChestplate() {
        return chestplate;
    }

    public ItemStack[] getContents() {
        return contents;
    }
}
