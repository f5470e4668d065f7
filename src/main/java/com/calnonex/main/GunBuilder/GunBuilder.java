/*
 * Holds the most recently built gun. Each createGun call replaces the stored instance, and getGun
 * returns it, or null before any call.
 */
package com.calnonex.main.GunBuilder;

import com.calnonex.main.Guns;
import com.calnonex.main.Managers.GuiManager;

public class GunBuilder {
    private Guns guns;
    private GuiManager guiManager = new GuiManager();
    private GunType gunType;
    private Gun gun;

    public Gun getGun() {return gun;}

    public void createGun(GunType gunType, String gunTextureName, String gunName) {
        this.gun = new Gun(gunType, gunTextureName, gunName);
    }

}
