/*
 * Shows a page with a return button and a container into which AgentWeb loads a fixed web page.
 * onCreate sets the layout, binds the two views, makes the return button close the activity, and
 * then builds the AgentWeb instance inside the bound container.
 */
package com.drarilio.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.just.agentweb.AgentWeb;
import com.drarilio.BaseActivity;
import com.drarilio.R;

public class RecruitActivity extends BaseActivity {
    @BindView(R.id.image_view_recruit_return)
    ImageButton imageViewRecruitReturn;
    @BindView(R.id.web_view_recruit)
    LinearLayout webViewRecruit;
    /**
     * Built in onCreate inside webViewRecruit, with LayoutParams(-1, -1) so that it fills the
     * parent in both directions.
     */
    private AgentWeb agentWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit);
        //butterknife
        ButterKnife.bind(this);
        //返回
        imageViewRecruitReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecruitActivity.this.finish();
            }
        });
        //打开h5页面
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webViewRecruit,
                        new LinearLayout.LayoutParams(-1, -1))
                .a()
                .a()
                .a()
                .a("http://recruit.example/invitation/teacherRecruit.html");
    }
}
