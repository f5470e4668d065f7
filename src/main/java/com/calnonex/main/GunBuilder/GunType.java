/*
 * The five gun categories that players pick from in the type menu.
 */
package com.calnonex.main.GunBuilder;

public enum GunType {
   SMG,
   ASSAULT_RIFLE,
   SNIPER,
   SHOTGUN,
   EXPLOSIVE,
}
