/*
 * Shows the payment-failure screen, where both the return button and the pay-again button just
 * finish the activity. When it is launched from PayMethodActivity, which stays open on failure,
 * either button leads back to the payment-method screen.
 */
package com.drarilio.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarilio.R;

public class PayFailureActivity extends AppCompatActivity {


    @BindView(R.id.image_view_pay_failure_return)
    ImageButton imageViewPayFailureReturn;
    @BindView(R.id.btn_pay_again)
    Button btnPayAgain;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failure);
        ButterKnife.bind(this);
        imageViewPayFailureReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Pay again only closes this screen, so any new payment is started from the screen
        // underneath.
        btnPayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
