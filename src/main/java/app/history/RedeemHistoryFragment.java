/*
 * Shows the user's redeem history in a list. onCreateView builds the view, and each onResume sends
 * a request whose reply goes to WithdrawLoadListener, which fills items and sets the adapter
 * through this fragment's public fields. With no network it opens NoNetworkActivity instead of
 * sending the request. onCreateView must run before onResume, because the request needs activity
 * and loadingDialog.
 */
package app.history;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.NoNetworkActivity;

import app.ads.LoadingDialog;
import app.databinding.RedeemHistoryBinding;
import app.ui.adapter.RedeemHistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RedeemHistoryFragment extends Fragment {
    /**
     * These fields are public so WithdrawLoadListener can read and replace them.
     */
    public Activity activity;
    public SData storage;
    public RedeemHistoryAdapter adapter;
    public List<Object> items = new ArrayList<>();
    public LoadingDialog loadingDialog;
    public RedeemHistoryBinding binding;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, 
    Bundle savedInstanceState) {
        activity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_redeem_history, container, false);
        RecyclerView recRedeemHistory = rootView.findViewById(R.id.rec_redeem_history);
    // Fails at once with the view's name if the layout lacks the list, rather than failing later
    // inside the listener.
    if(recRedeemHistory == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("recRedeemHistory"));
    }
    this.binding = new RedeemHistoryBinding((RelativeLayout)rootView, recRedeemHistory);
    this.storage = new SData(activity);
    this.loadingDialog = new LoadingDialog(this.activity, false);
        return binding.rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning to the screen fetches the history again.
        if(AndroidUtils.isNetworkAvailable(activity)){
            loadingDialog.show();
            // Sends an empty parameter map, unlike the paged transaction request.
            new AddCall().handleCall(activity, 10005, new HashMap<>(),
                    new WithdrawLoadListener(this),true);
        } else {
            startActivity(new Intent(activity, NoNetworkActivity.class));
        }
    }
}
