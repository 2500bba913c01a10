/*
 * Terms-agreement step of signup. Three checkboxes (terms, privacy policy, marketing) and an
 * all-agree box are mirrored in boolean fields that the listeners keep in step. The two view links
 * open DetailTermsActivity with "terms" or "privacy". The next button calls complete, which
 * requires terms and policy, writes the list of agreement keys onto the shared current user, and
 * moves to SignupNameActivity.
 */
package com.alnonix.nungeumnutrition.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alnonix.nungeumnutrition.ApplicationInfoManager;
import com.alnonix.nungeumnutrition.R;
import com.alnonix.nungeumnutrition.model.User;

import java.util.ArrayList;
import java.util.List;

public class TermsActivity extends AppCompatActivity {

    private TextView viewTerms;
    private TextView viewPolicy;
    private CheckBox allAgree;
    private CheckBox terms;
    private CheckBox policy;
    private CheckBox marketing;

    private Button next;

    /**
     * These flags mirror the checkbox states. The individual flags are written by their change
     * listeners. isAllAgree is written by the all-agree click handler and cleared whenever an
     * individual box is unchecked.
     */
    private boolean isAllAgree = false;
    private boolean isCheckedTerms = false;
    private boolean isCheckedPolicy = false;
    private boolean isCheckedMarketing = false;

    public static Intent buildIntent(Context context) {
        return new Intent(context, TermsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms);

        viewTerms = (TextView)findViewById(R.id.viewTerms);
        viewPolicy = (TextView)findViewById(R.id.viewPolicy);

        allAgree = (CheckBox)findViewById(R.id.allAgreeCheckBox);
        terms = (CheckBox)findViewById(R.id.termsCheckBox);
        policy = (CheckBox)findViewById(R.id.policyCheckBox);
        marketing = (CheckBox)findViewById(R.id.marketingCheckBox);

        next = (Button)findViewById(R.id.nextButton);

        setListener();
    }

    private void setListener() {
        allAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is checked yet: all three boxes are set to the opposite of isAllAgree
                // and the flag flips. Example: starting from false, all three become checked and
                // isAllAgree becomes true. Each setChecked also fires that box's change listener,
                // which updates the same flag.
                if(!isCheckedTerms && !isCheckedPolicy && !isCheckedMarketing) {
                    terms.setChecked(!isAllAgree); isCheckedTerms = !isAllAgree;
                    policy.setChecked(!isAllAgree); isCheckedPolicy = !isAllAgree;
                    marketing.setChecked(!isAllAgree); isCheckedMarketing = !isAllAgree;

                    isAllAgree = !isAllAgree;
                    allAgree.setChecked(isAllAgree);

                } else if (isCheckedTerms && isCheckedPolicy && isCheckedMarketing) {
                    // All three are already checked. If all-agree was on, the three boxes are
                    // cleared, and their listeners also uncheck all-agree. If the boxes were
                    // ticked one by one, this click only turns all-agree on.
                    if(isAllAgree) {
                        terms.setChecked(false);
                        policy.setChecked(false);
                        marketing.setChecked(false);
                        isAllAgree = false;
                    } else {
                        isAllAgree = true;
                        allAgree.setChecked(true);
                    }
                } else {
                    // Mixed state, some checked and some not: everything is checked. The change
                    // listeners then set the individual flags, so all four flags end up true.
                    terms.setChecked(true);
                    policy.setChecked(true);
                    marketing.setChecked(true);
                    isAllAgree = true;
                }
            }
        });

        terms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckedTerms = b;

                // Unchecking any single box drops the all-agree state. Checking all three by hand
                // does not restore it; that only happens through the all-agree click.
                if(!isCheckedTerms) {
                    isAllAgree = false;
                    allAgree.setChecked(false);
                }
            }
        });

        policy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckedPolicy = b;

                if(!isCheckedPolicy) {
                    isAllAgree = false;
                    allAgree.setChecked(false);
                }
            }
        });

        marketing.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheckedMarketing = b;

                if(!isCheckedMarketing) {
                    isAllAgree = false;
                    allAgree.setChecked(false);
                }
            }
        });

        viewTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string argument selects which document DetailTermsActivity shows; the other
                // link passes "privacy".
                startActivity(DetailTermsActivity.buildIntent(TermsActivity.this.getApplicationContext(), "terms"));
            }
        });

        viewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(DetailTermsActivity.buildIntent(TermsActivity.this.getApplicationContext(), "privacy"));
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                complete();
            }
        });
    }

    private void complete() {
        // Terms and privacy are required; marketing is optional. Example: terms and privacy
        // checked without marketing gives ["terms", "privacy"]; with marketing, "marketing" is
        // appended as a third entry.
        if(isCheckedTerms && isCheckedPolicy) {
            User user = ApplicationInfoManager.getInstance().getMe();

            List<String> agreements = new ArrayList<>();
            agreements.add("terms");
            agreements.add("privacy");
            if(isCheckedMarketing) {
                agreements.add("marketing");
            }
            user.setAgreements(agreements);
            ApplicationInfoManager.getInstance().setMe(user);

            startActivity(SignupNameActivity.buildIntent(getApplicationContext()));
            // Finishing removes this screen, so pressing back from the name step does not return
            // to the agreements.
            finish();
        } else {
            Toast.makeText(this, "필수약관에 동의하셔야합니다.", Toast.LENGTH_SHORT).show();
        }
    }
}
