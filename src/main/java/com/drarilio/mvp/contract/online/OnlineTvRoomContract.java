/*
 * Empty view and model marker interfaces for the TV room screen's MVP wiring.
 */
package com.drarilio.mvp.contract.online;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OnlineTvRoomContract {
    interface OnlineTvRoomView extends IView {
    }

    interface OnlineTvRoomModel extends IModel {
    }
}
