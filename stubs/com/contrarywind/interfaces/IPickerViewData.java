// Stand-in for Android-PickerView 4 (com.contrarywind, not served by a registry): only the members this app calls.
package com.contrarywind.interfaces;

/** An option item that gives the text the picker shows for it (others show toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
