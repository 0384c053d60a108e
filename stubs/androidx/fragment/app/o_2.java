// Stand-in for androidx.fragment.app.Fragment under its R8 name.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * It is the served Fragment. The real callbacks call the R8-named ones that the code overrides (w
 * onCreateView, G onViewCreated, E onStart, C onResume, F onStop, x onDestroy, V
 * setUserVisibleHint, t onActivityResult, B onRequestPermissionsResult), and the real calls are
 * offered under the R8 names.
 */
public class o_2 extends Fragment {
    /** mCalled: the code's callbacks set it where the original called super. */
    public boolean I;
    /** mLayoutInflater, as the code caches it. */
    public LayoutInflater P;
    /** mHost, while the fragment is attached. */
    public FragmentHostCallback<?> y;
    /** mWho, the fragment's unique id. */
    public String k;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        y = mHost;
        k = mWho;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        y = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return w(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        G(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        E();
    }

    @Override
    public void onResume() {
        super.onResume();
        C();
    }

    @Override
    public void onStop() {
        super.onStop();
        F();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        x();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        V(isVisibleToUser);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        t(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        B(requestCode, permissions, grantResults);
    }

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void G(View view) {
    }

    public void E() {
        I = true;
    }

    public void C() {
        I = true;
    }

    public void F() {
        I = true;
    }

    public void x() {
        I = true;
    }

    public void V(boolean isVisibleToUser) {
    }

    public void t(int requestCode, int resultCode, Intent data) {
    }

    public void B(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** requireActivity */
    public final FragmentActivity P() {
        return requireActivity();
    }

    /** getActivity */
    public final FragmentActivity g() {
        return getActivity();
    }

    /** getResources */
    public final Resources o() {
        return getResources();
    }

    /** getString */
    public final String s(int resId) {
        return getString(resId);
    }

    /** startActivity */
    public final void W(Intent intent) {
        startActivity(intent);
    }

    /** onGetLayoutInflater */
    public final LayoutInflater A(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    /** getParentFragmentManager */
    public final c0_2 m() {
        // A new c0_2 on each call, while Fragment returns the same manager object each time.
        return new c0_2(getParentFragmentManager());
    }

    /** registerForActivityResult, callback first */
    public final ActivityResultLauncher O(ActivityResultCallback callback, ActivityResultContract contract) {
        return registerForActivityResult(contract, callback);
    }
}
