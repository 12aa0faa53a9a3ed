/*
 * Empty view and model marker interfaces for the service information screen's MVP wiring.
 */
package com.drarilio.mvp.contract.mine;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ServiceInformationContract {
    interface ServiceInformationView extends IView {
    }

    interface ServiceInformationModel extends IModel {
    }
}
