/*
 * Empty view and model marker interfaces for the image picker screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PickerImageContract {
    interface PickerImageView extends IView {
    }

    interface PickerImageModel extends IModel {
    }
}
