/*
 * Handles the reply to the redeem history request from RedeemHistoryFragment. Status "1" with rows
 * replaces the fragment's items and installs a new adapter and divider. Status "0" shows the
 * reply's message as a short toast. Status "2" clears stored data, opens the login screen and
 * finishes the activity. Any other status only closes the loading dialog.
 */
package app.history;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.WithdrawItem;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.kro.task.app.act.LoginActivity;

import app.ads.ColorDividerDecoration;
import app.ui.adapter.RedeemHistoryAdapter;
import strings.StringHelper;

public class WithdrawLoadListener implements ErrorListner {
    public final RedeemHistoryFragment fragment;

    public WithdrawLoadListener(RedeemHistoryFragment redeemHistoryFragment) {
        this.fragment = redeemHistoryFragment;
    }

    @Override
    public void onLoaded(final Object obj) {
        // The dialog is dismissed first, so it closes on every status.
        this.fragment.loadingDialog.dismiss();
        WithdrawItem withdrawItem = (WithdrawItem) obj;
        if(withdrawItem.getStatus().equals("1")){
            // An empty data list leaves the rows and adapter shown before untouched.
            if(withdrawItem.getData().size() > 0){
                fragment.items.clear();
                fragment.items.addAll(withdrawItem.getData());
                fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
                fragment.binding.recyclerView.setHasFixedSize(true);
                fragment.binding.recyclerView.setNestedScrollingEnabled(false);
                fragment.adapter = new RedeemHistoryAdapter(fragment.activity, fragment.items);
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                ColorDividerDecoration dDecoration = new ColorDividerDecoration( fragment.activity, Color.parseColor("#dddddd"),1f);
                fragment.binding.recyclerView.addItemDecoration(dDecoration);
                fragment.adapter.notifyDataSetChanged();
            }
        } else if(withdrawItem.getStatus().equals("0")){
            Toast.makeText(fragment.activity, StringHelper.newBuilder("").append(withdrawItem.getMsg()).toString(), Toast.LENGTH_SHORT).show();
        }
        // The "2" check stands apart from the chain above, but a status equals only one string, so
        // at most one branch acts. An exception while switching screens is printed, not thrown.
        try {
            if (withdrawItem.getStatus().equals("2")) {
                fragment.storage.clearData(fragment.activity);
                fragment.startActivity(new Intent(fragment.activity, LoginActivity.class));
                fragment.activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(Object obj) {
        fragment.loadingDialog.dismiss();
    }
}
