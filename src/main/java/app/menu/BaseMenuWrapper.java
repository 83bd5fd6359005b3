/*
 * Wraps support-library menu items and submenus in platform-facing wrappers, keeping one wrapper
 * per underlying object so repeated calls return the same instance. Both caches are created only
 * when the first support object of their kind is wrapped. clearCache empties both caches, while
 * removeGroup and removeItem drop entries only from the menu-item cache. Objects that are not
 * support types are returned unchanged and never cached.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Base class for wrappers of menu classes.
 */
abstract class BaseMenuWrapper {

  final Context context;

  /**
   * Keyed by the support item. It stays null until the first support item is wrapped, so every
   * method that reads it checks for null first.
   */
  private SimpleArrayMap<SupportMenuItem, MenuItem> menuItemCache;

  private SimpleArrayMap<SupportSubMenu, SubMenu> subMenuCache;

  BaseMenuWrapper(Context context) {
    this.context = context;
  }

  final MenuItem wrapMenuItem(MenuItem menuItem) {
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      if (menuItemCache == null) {
        menuItemCache = new SimpleArrayMap<>();
      }
      // A hit returns the wrapper made earlier for this same support item, so callers get a stable
      // instance.
      MenuItem wrappedMenuItem = menuItemCache.get(menuItem);
      if (wrappedMenuItem == null) {
        wrappedMenuItem = new MenuItemWrapper(context, supportMenuItem);
        menuItemCache.put(supportMenuItem, wrappedMenuItem);
      }
      return wrappedMenuItem;
    }
    return menuItem;
  }

  final SubMenu wrapSubMenu(SubMenu subMenu) {
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
      if (subMenuCache == null) {
        subMenuCache = new SimpleArrayMap<>();
      }
      SubMenu wrappedMenuItem = subMenuCache.get(supportSubMenu);
      if (wrappedMenuItem == null) {
        wrappedMenuItem = new SubMenuWrapper(context, supportSubMenu);
        subMenuCache.put(supportSubMenu, wrappedMenuItem);
      }
      return wrappedMenuItem;
    }
    return subMenu;
  }

  final void clearCache() {
    if (menuItemCache != null) {
      menuItemCache.clear();
    }
    if (subMenuCache != null) {
      subMenuCache.clear();
    }
  }

  final void removeGroup(int groupId) {
    if (menuItemCache == null) {
      return;
    }
    // i advances only when nothing is removed, because removeAt shifts the next entry into slot i.
    // For example, with keys in groups [1,1,2] and groupId 1: slot 0 is removed twice, then the
    // group-2 entry is at slot 0 and i moves on.
    for (int i = 0; i < menuItemCache.size(); ) {
      int currentGroupId = menuItemCache.keyAt(i).getGroupId();
      if (currentGroupId == groupId) {
        menuItemCache.removeAt(i);
      } else {
        i++;
      }
    }
  }

  final void removeItem(int id) {
    if (menuItemCache == null) {
      return;
    }
    // Breaks after the first match, so at most one cached entry with this id is dropped.
    for (int i = 0; i < menuItemCache.size(); i++) {
      int currentId = menuItemCache.keyAt(i).getItemId();
      if (currentId == id) {
        menuItemCache.removeAt(i);
        break;
      }
    }
  }
}
