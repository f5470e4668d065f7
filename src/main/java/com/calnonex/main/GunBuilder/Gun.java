/*
 * Extends ItemStack and records the gun type, texture name and display name that are passed to its
 * constructor.
 */
package com.calnonex.main.GunBuilder;

import org.bukkit.inventory.ItemStack;

public class Gun extends ItemStack {
    private GunType gunType;
    private String gunTextureName;
    private String gunName;

    public Gun(GunType gunType, String gunTextureName, String gunName) {
        this.gunName = gunName;
        this.gunType = gunType;
        this.gunTextureName = gunTextureName;
    }


}
