/*
 * Builds a search-refinement screen: a list of criteria from a string-array resource, a button
 * that turns the stored filter into a query string, and child screens opened into frmlay_refine
 * for picking values. Tapping a row hides the main cover, raises the shared
 * NYAutoGiantApplication.CHILD_FRAGMNETSTATE level and pushes a child fragment onto the child back
 * stack, which RootFragment's back handling later pops. The row list, its adapter and the source
 * array are static, so the static addItemRefreshListRefine can add or remove a trailing Model row
 * from outside any instance once onCreateView has filled them. On creation, moveToTempList may
 * copy a saved filter from RefineFilterKeyValueNormal into the shared filterString before the
 * Model row is synced to the chosen make.
 */
package com.lanleno.startoyota.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterNav;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.CheckItem;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class RefineFragment extends RootFragment {

    private ListView list_refine;
    private Button btn_refin_viewresult;
    private String status;
    private ShowAlert alert;
    /**
     * Static so addItemRefreshListRefine can reach them without an instance; each onCreateView
     * replaces them, so the most recently created RefineFragment's list is the one it updates.
     */
    private static ItemListAdapterNav arrayadapter_refine;
    private static List<CheckItem> arr_refine;
    private static String[] array_refine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_refine, container, false);
        // Analytics failures are only logged, so the screen is still built.
        try {
            // Get tracker.
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            // Set screen name.
            t.setScreenName("Refine Your Search");
            // Send a screen view.
            t.send(new HitBuilders.AppViewBuilder().build());
        }
       catch (Exception e){
           Log.i("test", ">>>>>>>>>>>>>>test"+e);
       }


        // Set while this fragment exists; onDestroy clears it.
        NYAutoGiantApplication.isrefine=true;
        status = NetworkUtil.getConnectivityStatusString(getActivity());
        alert = new ShowAlert();
        // The title comes from entry 10 of the activity's rnameTitles and is registered at the
        // current nesting level.
        FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.rnameTitles[10]);
        // The alert is shown when the connectivity status string is "404", but the rest of the
        // view is still built.
        if (status.equals("404")) {
            alert.showAlertDialog(getActivity(), "Fail",
                    "Internet Connection is NOT Available", false);
        }

        btn_refin_viewresult=(Button)rootView.findViewById(R.id.btn_refin_viewresult);
        // Each CheckItem takes its array index as id, e.g. entry 3 gets id 3.
        // addItemRefreshListRefine treats a size of 12 as these rows plus Model and removes index
        // 11, so this array's length decides where Model lands.
        arr_refine=new ArrayList<CheckItem>();
        array_refine = getResources().getStringArray(R.array.refine_your_search_array);
        for(int i=0;i<array_refine.length;i++)
            arr_refine.add(new CheckItem(i, array_refine[i]));
        list_refine = (ListView) rootView.findViewById(R.id.list_refine);
        arrayadapter_refine = new ItemListAdapterNav(getActivity(), arr_refine);
        list_refine.setAdapter(arrayadapter_refine);
        // Row views do not take focus, so taps reach the list's item click listener.
        list_refine.setItemsCanFocus(false);
        list_refine
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Row 4 opens PrinceMileageFragment with true and row 5 with false; every
                        // other row, including an added Model row, opens RefineSelectItemFragment
                        // with its own position.
                        if(position==4)
                            addPrinceMileageFragment(true);
                        else if(position==5)
                            addPrinceMileageFragment(false);
                            else
                                addRefineSelectItemFragment(position);
                    }
                });


        btn_refin_viewresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored filter the tap does nothing; otherwise the built query is only
                // logged and the activity title is set to the literal "refineback".
                if(NYAutoGiantApplication.RefineFilterKeyValue.size()>0){
                    Log.i("test","StringFilter:->"+filterStringFinal());
                    getActivity().setTitle("refineback");
                }
            }
        });
        // Order matters: moveToTempList reads isrefine_searchfirst before it is set to true on the
        // next line, so the restore runs only when the flag was false on entry.
        moveToTempList();
        NYAutoGiantApplication.isrefine_searchfirst=true;

        return rootView;
    }

    /**
     * These lifecycle overrides only log and call super, except onDestroy, which also clears
     * isrefine.
     */
    @Override
    public void onAttach(Activity activity) {
        Log.d("VIVZ", "Fragment A onAttach");
        super.onAttach(activity);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("VIVZ", "Fragment A onCreate");
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("VIVZ", "Fragment A onActivityCreated");
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.d("VIVZ", "Fragment A onPause");
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("VIVZ", "Fragment A onDestroyView");
    }
    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy, so isrefine is false once this fragment is gone.
        NYAutoGiantApplication.isrefine=false;
        super.onDestroy();
        Log.d("VIVZ", "Fragment A onDestroy");
    }
    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("VIVZ", "Fragment A onDetach");
    }
    @Override
    public void onResume() {
        Log.d("VIVZ", "Fragment A onResume");
        super.onResume();
    }
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        Log.d("VIVZ", "Fragment A onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Hides the cover so the child in frmlay_refine shows, and raises the shared level first so a
     * title the child registers goes one level deeper. The transaction is added to the back stack
     * so BackPressImpl sees a count above zero and can pop it; commit is asynchronous, so the
     * child appears after this method returns.
     */
    private void addRefineSelectItemFragment(int position) {
        getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
        NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
        RefineSelectItemFragment addRefineSelectItemFragment = new RefineSelectItemFragment(position);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.replace(R.id.frmlay_refine, addRefineSelectItemFragment).commit();
    }

    /**
     * Same flow as addRefineSelectItemFragment; setviewflag is true for row 4 and false for row 5.
     */
    private void addPrinceMileageFragment(boolean setviewflag) {
        getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
        NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
        PrinceMileageFragment addPrinceMileageFragment = new PrinceMileageFragment(setviewflag);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.replace(R.id.frmlay_refine, addPrinceMileageFragment).commit();
    }



    /**
     * Must run after onCreateView has filled the static list and array, or arr_refine is null. A
     * make that is neither null nor empty adds Model once (11 rows become 12, with id array length
     * + 1, e.g. 12 for 11 entries); otherwise a 12-row list loses index 11.
     */
    public static void addItemRefreshListRefine() {
        Log.i("test", "arrayadapter_refine.length"+arr_refine.size());
        // Show the extra "Model" row only while a make is selected
        if (!(NYAutoGiantApplication.filterString.getMake()==null)&&!NYAutoGiantApplication.filterString.getMake().equals(""))
        {
            // The size check keeps Model from being added twice on repeated calls.
            if(arr_refine.size()<12)
                arr_refine.add(new CheckItem(array_refine.length+1, "Model"));
        }
        else {
            // Index 11 is the Model row added above.
            if(arr_refine.size()==12)
                arr_refine.remove(11);
        }

        // The adapter is notified so the ListView redraws with the changed row count.
        if (arrayadapter_refine != null) {
            arrayadapter_refine.notifyDataSetChanged();
        }
    }

    /**
     * Reads only element 0 of RefineFilterKeyValue, so the list must be non-empty, as the button's
     * size check ensures. Each non-null field, in this fixed order, adds the text before its first
     * '#' in parentheses, joined by " and "; e.g. make "A#1" and mileage "B#2" give "(A) and (B)".
     * An empty field still adds "()".
     */
    public String filterStringFinal(){
        StringBuffer finalString = new StringBuffer("");
        // Tracks whether a clause has been written yet, so " and " goes only between clauses.
        boolean isFirstSelected=true;
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMake()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMake().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModel()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModel().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCityMPG()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCityMPG().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getHwyMPG()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getHwyMPG().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getTransmission()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getTransmission().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSpecialPrice()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSpecialPrice().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMileage()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMileage().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModelYear()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModelYear().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSeries()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSeries().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getInteriorColor()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getInteriorColor().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getColor1()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getColor1().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryKey()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryKey().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            finalString.append("("+devideStr[0]+")");
            isFirstSelected=false;
        }
        if(!(NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryName()==null)){
            String [] devideStr=NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryName().split("#");
            if(!isFirstSelected)
                finalString.append(" and ");
            // Last clause, so the flag is not updated after it.
            finalString.append("("+devideStr[0]+")");
        }
        return finalString.toString();
    }

    /**
     * Runs the restore only when isrefine_searchfirst is false and RefineFilterKeyValueNormal
     * holds an entry. Each field of its element 0 that is neither null nor empty overwrites the
     * same field of the shared filterString; null or empty fields keep filterString's current
     * value.
     */
    public void moveToTempList(){
        if (!NYAutoGiantApplication.isrefine_searchfirst) {
            // Checked for null and size first because every branch below reads get(0).
            if (NYAutoGiantApplication.RefineFilterKeyValueNormal != null && NYAutoGiantApplication.RefineFilterKeyValueNormal.size() > 0) {
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMake() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMake().equals("")) {
                    NYAutoGiantApplication.filterString.setMake(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMake());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModel() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModel().equals("")) {
                    Log.i("test", "testNew" + NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModel());
                    NYAutoGiantApplication.filterString.setModel(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModel());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCityMPG() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCityMPG().equals("")) {
                    NYAutoGiantApplication.filterString.setCityMPG(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCityMPG());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getHwyMPG() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getHwyMPG().equals("")) {
                    NYAutoGiantApplication.filterString.setHwyMPG(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getHwyMPG());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getTransmission() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getTransmission().equals("")) {
                    NYAutoGiantApplication.filterString.setTransmission(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getTransmission());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSpecialPrice() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSpecialPrice().equals("")) {
                    NYAutoGiantApplication.filterString.setSpecialPrice(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSpecialPrice());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMileage() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMileage().equals("")) {
                    NYAutoGiantApplication.filterString.setMileage(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getMileage());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModelYear() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModelYear().equals("")) {
                    NYAutoGiantApplication.filterString.setModelYear(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getModelYear());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSeries() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSeries().equals("")) {
                    NYAutoGiantApplication.filterString.setSeries(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getSeries());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getInteriorColor() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getInteriorColor().equals("")) {
                    NYAutoGiantApplication.filterString.setInteriorColor(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getInteriorColor());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getColor1() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getColor1().equals("")) {
                    NYAutoGiantApplication.filterString.setColor1(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getColor1());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryKey() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryKey().equals("")) {
                    Log.i("test", "hiCateRefin" + NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryKey());
                    NYAutoGiantApplication.filterString.setCategoryKey(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryKey());
                }
                if (!(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryName() == null) && !NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryName().equals("")) {
                    NYAutoGiantApplication.filterString.setCategoryName(NYAutoGiantApplication.RefineFilterKeyValueNormal.get(0).getCategoryName());
                }
                // filterString goes in at index 0, where filterStringFinal reads it; earlier
                // entries shift back, and a repeat call inserts the same object again.
                NYAutoGiantApplication.RefineFilterKeyValue.add(0, NYAutoGiantApplication.filterString);
            }
        }
        // Runs on every call, restore or not, so the Model row always matches filterString's
        // current make.
        addItemRefreshListRefine();
    }

    /**
     * Analytics start and stop are reported against the host activity, paired across onStart and
     * onStop.
     */
    @Override
    public void onStart() {
        Log.d("VIVZ", "Fragment A onStart");
        super.onStart();
        // Report the activity start to Analytics.
        GoogleAnalytics.getInstance(getActivity()).reportActivityStart(
                getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("VIVZ", "Fragment A onStop");
        GoogleAnalytics.getInstance(getActivity()).reportActivityStop(
                getActivity());
    }

}
