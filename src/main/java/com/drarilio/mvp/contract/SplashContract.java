/*
 * Declares empty view and model roles for splash, adding nothing to IView and IModel.
 */
package com.drarilio.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SplashContract {
    interface SplashView extends IView {
    }

    interface SplashModel extends IModel {
    }
}
