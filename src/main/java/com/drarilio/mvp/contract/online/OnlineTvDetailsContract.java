/*
 * Contract for a live TV course page. The model loads details by id, enters a room by live id and
 * enter type, leaves a room by a room id string, and checks room status. The view shows the
 * details and handles enter, replay, pay and login-prompt actions.
 */
package com.drarilio.mvp.contract.online;

import com.drarilio.mvp.ui.entity.CommonBean;
import com.drarilio.mvp.ui.entity.online.OnlineTVDetailsBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface OnlineTvDetailsContract {
    interface OnlineTvDetailsView extends IView {
        void showDetails(int head, String icon, int courseStatus, String courseTime, String title, String word, boolean isCheck, String liveRoomTitle);
        void enterClassroom(String playUrl);
        void watchReplay(String playUrl);
        void payForCourse();
        void showLoginPrompt();
    }

    interface OnlineTvDetailsModel extends IModel {
        Observable<OnlineTVDetailsBean> getTvDetails(String url, int tvId);
        Observable<CommonBean> enterRoom(String url, int liveId, String enterType);
        Observable<CommonBean> leaveRoom(String url, String roomId);
        Observable<CommonBean> getRoomStatus(String url);
    }
}
