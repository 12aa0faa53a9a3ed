/*
 * Main-screen view and model interfaces that add nothing to IView and IModel.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface MainContract {
    interface MainView extends IView {
    }

    interface MainModel extends IModel {
    }
}
