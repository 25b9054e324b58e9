// Stand-in for Android-PickerView's wheelview (not served by any registry): only the members this app calls.
package com.contrarywind.interfaces;

/** An item a picker wheel shows by this text. */
public interface IPickerViewData {
    String getPickerViewText();
}
