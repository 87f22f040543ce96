/*
 * Abstract class with no members, so subclasses gain nothing from it.
 */
package com.dravario.amazingwallpaper.activity;

public abstract class BaseScreen {
}
