/*
 * Shows pages of vehicle inventory from the web service in a list, with sorting, a compare mode,
 * refine, a details screen and saving the current search. SearchResultAsayncTask asks for the page
 * numbered by the static loadmoreCounter, using the static filterString and the order clause
 * orderbyapply. Its onPostExecute joins the earlier pages (getinventorygroupListOld) with the new
 * page into getinventorygroupListAll, which the adapter, row clicks and the compare click all
 * read. Picking a sort order or refining resets the counter and Load more raises it, and each then
 * runs the task again; because a task runs only once, onPostExecute leaves a fresh one in
 * searchAsync. The details, compare, refine and sign-in screens replace frmlay_search_result
 * through the child fragment manager, and saving turns the application's refine lists into an
 * AddSearchCWithFilter that a second task posts.
 */
package com.lanleno.startoyota.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterSearchResult;
import com.lanleno.startoyota.adpater.SpinnerCustomAdapter;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.checkwidget.InertCheckBox;
import com.lanleno.startoyota.dto.AddSearchCWithFilter;
import com.lanleno.startoyota.dto.GetDistinctColumns;
import com.lanleno.startoyota.dto.GetInventoryGroup;
import com.lanleno.startoyota.dto.GetVehicleDetail;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;
import com.lanleno.startoyota.utils.Util;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The constructors keep their arguments in fields and statics rather than in the fragment's
 * arguments Bundle. Android recreates a fragment through the empty constructor, so a recreated
 * instance gets back the declared defaults for instance fields set only by the other constructors,
 * such as orderbyapply and getMobileAppSearchID.
 */
@SuppressLint("ValidFragment")
public class SearchResultFragment extends RootFragment implements View.OnClickListener {

	/**
	 * Adapter over getinventorygroupListAll. A new one is made after each non-empty page load, and
	 * it stays null until the first such load, which is why the cancel click checks it before
	 * notifying.
	 */
	private ItemListAdapterSearchResult search_resultAdapter;

	private ArrayList<GetVehicleDetail> getVehicleDetailList;
	/**
	 * Holds only the page the web service returned last, and doInBackground overwrites it on every
	 * run. It may be null, so onPostExecute and the Load more click both test for that.
	 */
	private ArrayList<GetInventoryGroup> getinventorygroupList = new ArrayList<GetInventoryGroup>();
	/**
	 * Rows of every page before the current one. Load more appends the current page here before
	 * asking for the next, and a first-page load (loadmoreCounter 1) empties it in onPreExecute.
	 */
	private ArrayList<GetInventoryGroup> getinventorygroupListOld = new ArrayList<GetInventoryGroup>();
	/**
	 * Earlier pages followed by the current page, rebuilt in each onPostExecute. List row
	 * positions index into it, so item clicks and the compare click read vehicles from it by
	 * position.
	 */
	private  ArrayList<GetInventoryGroup> getinventorygroupListAll = new ArrayList<GetInventoryGroup>();
	/**
	 * Static, so it outlives the instance. It is true while the list is in compare mode, where a
	 * row click updates checks instead of opening details; the cancel click sets it back to false.
	 */
	public static boolean iscompareCheck=false;
	private ListView list_search_result;
	/**
	 * Static filter sent with every page request and stored in saved searches. The constructors
	 * set it, refreshListBaseOnRefine rebuilds it, and the empty constructor keeps whatever value
	 * the previous screen left.
	 */
	private static String filterString = "";
	private ProgressDialog progrssdilaog;
	/**
	 * Connectivity text read once in onCreateView; the value "404" is treated as no connection.
	 * The Load more click tests this stored value and does not read it again.
	 */
	private String status;
	LinearLayout rel_sr_btn, rel_sr_btn2;
	Button btn_sr_cancel, btn_sr_refine, btn_sr_compare, btn_sr_save;
	View vnull, footer;
	TextView txt_error;
	Spinner spinner_sr;
	String[] spinner_array_sort;
	/**
	 * Static, 1-based page number sent to the web service. Every constructor, a sort change and a
	 * refine reset it to 1, and each Load more click that follows a non-null page raises it by
	 * one.
	 */
	private static int loadmoreCounter = 1;
	/**
	 * Shared task that sort changes and refreshListBaseOnRefine execute. An AsyncTask can run only
	 * once, so onCreateView creates one and onPostExecute replaces it after each load.
	 */
	public static SearchResultAsayncTask searchAsync;
	int vehicalkey;

	AddSearchCWithFilter addsearchKey;

	/**
	 * The value "search" selects the free-text call in doInBackground, disables Refine and puts
	 * searchTextValue into saved searches. Any other value, including the empty default, selects
	 * the inventory calls. Both fields are static, so onDestroy resets them.
	 */
	static String searchKeyValue = "";
	static String searchTextValue = "";
	/**
	 * Each save made in this fragment appends one entry here, and the save task posts the whole
	 * list, so entries from earlier saves go out again with every later save.
	 */
	private ArrayList<AddSearchCWithFilter> savedsearchaddList = new ArrayList<AddSearchCWithFilter>();
	String makeFinal = "", modelFinal = "";
    /**
     * Order clause sent with each page request. The default matches sort spinner position 5;
     * onItemSelected maps positions 1 to 6 onto six clauses, and onPostExecute maps the same
     * clauses back to positions.
     */
    String orderbyapply = "SpecialPrice desc" ;
    private ShowAlert alert;
    View rootView;
    Button btn_sr_comaprechk;
	Bundle savedInstanceState;
    /**
     * -1 means no search ID was passed in, and saving then uses the ws_searchID resource instead.
     */
    int getMobileAppSearchID = -1;
	float currenttime;
	/**
	 * posofspinner is the spinner position worked out from orderbyapply after each load. An order
	 * clause other than the six known ones leaves its previous value in place.
	 */
	int posofspinner=0,myspinnerpos=0;


	/***
	 * Constructor for reloading the filter without passing any values
	 */
	public SearchResultFragment() {
		// The statics outlive any instance, so every constructor resets the page number to 1. This
		// constructor keeps the previous filterString and searchTextValue and only leaves
		// text-search mode.
		loadmoreCounter = 1;
		searchKeyValue = "";
	}
	public SearchResultFragment(String filter) {
		// Opens inventory results for the given filter, starting at page 1 and outside text-search
		// mode.
		loadmoreCounter = 1;
		filterString = filter;
        searchKeyValue = "";
	}

	/**
	 * A searchKey of "search" selects the text-search call. The filter is emptied, so the text is
	 * searched without the filter an earlier screen left in the static.
	 */
	public SearchResultFragment(String searchKey, String searchText) {
		loadmoreCounter = 1;
		searchKeyValue = searchKey;
		searchTextValue = searchText;
		filterString = "";
		Log.i("test", "MYYYfilterString" + filterString);
	}
    /**
     * Reopens a search with its filter, order clause, search ID and text-search values. The order
     * and the ID are instance fields and apply only to this instance; the other values go into the
     * shared statics.
     */
    public SearchResultFragment(String filter,String getorderby,int setMobileAppSearchID,String searchKey, String textsearchval) {
        loadmoreCounter = 1;
        filterString = filter;
		 searchKeyValue = searchKey;
		searchTextValue = textsearchval;
        orderbyapply = getorderby;
        getMobileAppSearchID = setMobileAppSearchID;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.frg_search_result, container, false);
        try
        {
            // Analytics is best effort: if getting the tracker or sending the screen hit fails,
            // the error is only logged and the screen still loads.
            Tracker t = ((NYAutoGiantApplication) getActivity().getApplication())
                    .getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            t.setScreenName("Search Result");
            t.send(new HitBuilders.AppViewBuilder().build());
        }
        catch (Exception e)
        {
            Log.i("test", ">>>>>>>>>>>>>>test" + e);
        }

		 // A task must exist before the first load below and before any sort selection executes
		 // it.
		 searchAsync = new SearchResultAsayncTask();
		 // The Load more footer is inflated once here; onPostExecute adds it to the list or
		 // removes it as pages arrive.
		 footer = getActivity().getLayoutInflater().inflate(R.layout.list_loadmore, null, false);
		WestburyToyotaActivity.imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		status = NetworkUtil.getConnectivityStatusString(getActivity());
		alert = new ShowAlert();
	    rel_sr_btn = (LinearLayout)rootView.findViewById(R.id.rel_sr_btn);
	    rel_sr_btn2 = (LinearLayout)rootView.findViewById(R.id.rel_sr_btn2);
	    btn_sr_cancel = (Button)rootView.findViewById(R.id.btn_sr_cancel);
	    btn_sr_refine = (Button)rootView.findViewById(R.id.btn_sr_refine);
	    btn_sr_compare = (Button)rootView.findViewById(R.id.btn_sr_compare);
	    btn_sr_save = (Button)rootView.findViewById(R.id.btn_sr_save);
		btn_sr_comaprechk = (Button)rootView.findViewById(R.id.btn_sr_comaprechk);

        // Text-search results come from a different service call, so Refine is disabled for them.
        if(searchKeyValue.equals("search")) {
            btn_sr_refine.setEnabled(false);
        }
        else {
            btn_sr_refine.setEnabled(true);
        }

	    btn_sr_cancel.setOnClickListener(this);
		btn_sr_comaprechk.setOnClickListener(this);
	    btn_sr_compare.setOnClickListener(this);
	    btn_sr_refine.setOnClickListener(this);
	    btn_sr_save.setOnClickListener(this);
		
		FrgTitleViewManager.setFrgTitleManager(this, WestburyToyotaActivity.rnameTitles[5]);

	    spinner_sr = (Spinner)rootView.findViewById(R.id.spinner_sr);

        // Without a connection only the alert is shown and no page is requested.
        if(status.equals("404")) {
            alert.showAlertDialog(getActivity(), "Fail", "Internet Connection is NOT Available", false);
        } else {
            searchAsync.execute();
        }

	    spinner_array_sort =  this.getResources().getStringArray(R.array.spiner_sort_array);	    
	    int hidingItemIndex=0;
		SpinnerCustomAdapter dataAdapter = new SpinnerCustomAdapter(getActivity(),
				R.layout.spinneritem, spinner_array_sort,hidingItemIndex);
		dataAdapter.setDropDownViewResource(R.layout.list_custom_selector_spinner);
		spinner_sr.setAdapter(dataAdapter);

		list_search_result = (ListView) rootView.findViewById(R.id.list_search_result);
		txt_error = (TextView)rootView.findViewById(R.id.txt_error);

		// The row position indexes getinventorygroupListAll. Outside compare mode a click opens
		// that vehicle's details, and its vehicle and web keys must parse as ints. In compare mode
		// the click only changes checks: with two or more rows checked the compare check button is
		// enabled, and with one or none it is disabled.
		list_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				if(iscompareCheck==false) {
					vehicalkey = Integer.parseInt(getinventorygroupListAll.get(position).getViVehicleKey());
					Log.i("test", "vehicalkeySR" + vehicalkey+"webkey"+getinventorygroupListAll.get(position).getViWebKey());

					addCarDetailsFragment(vehicalkey,Integer.parseInt(getinventorygroupListAll.get(position).getViWebKey()));
				} else {
					if(list_search_result.getCheckedItemCount()>1) {
						btn_sr_comaprechk.setEnabled(true);
					} else {
						btn_sr_comaprechk.setEnabled(false);
					}
				}
			}
		});



    	// Picking a sort order starts over at page 1, and all three row lists are emptied first.
    	spinner_sr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos,
					long id) {
				String selItem = parent.getItemAtPosition(pos).toString();
				loadmoreCounter = 1;
				if (getinventorygroupList!=null) {
					getinventorygroupList.clear();
				}
				if (getinventorygroupListAll!=null) {
					getinventorygroupListAll.clear();
				}

				if (getinventorygroupListOld!=null) {
					getinventorygroupListOld.clear();
				}
				// Positions map to clauses as 1 ModelYear, 2 Series, 3 Make, 4 Model, 5
				// SpecialPrice desc and 6 SpecialPrice asc; for example, picking 6 asks for page 1
				// sorted by ascending price.
				if (pos==1) {
					orderbyapply = "ModelYear";
				}else if (pos==2) {
					orderbyapply = "Series";
				}else if (pos==3) {
					orderbyapply = "Make";
				}else if (pos==4) {
					orderbyapply = "Model";
				}else if (pos==5) {
					orderbyapply = "SpecialPrice desc";
				}else if (pos==6) {
					orderbyapply = "SpecialPrice asc";
				}
				// Position 0 only resets paging and loads nothing. The spinner starts on position
				// 0, so its first report after layout does not start a load.
				if (pos!=0) {
					searchAsync.execute();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
	    	
	    });
		return rootView;
	}

	// Event fired when the fragment is attached to its activity

	@Override
	public void onAttach(Activity activity) {
		Log.d("VIVZ", "Fragment A onAttach");
		super.onAttach(activity);
	}

	/***
	 * Event fired when fragment is being created
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d("VIVZ", "Fragment A onCreate");
		super.onCreate(savedInstanceState);    
	    
	    }
	 

	/**
	 * Event is fired when created fragment is ready to use.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Log.d("VIVZ", "Fragment A onActivityCreated");
		
	}

	/***
	 * Event is fired when fragment is going to be paused
	 */
	@Override
	public void onPause() {
		super.onPause();
		Log.d("VIVZ", "Fragment A onPause");
	}

	/***
	 * Event fired when view is being destroyed.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d("VIVZ", "Fragment A onDestroyView");
	}

	/***
	 * Event is fired for removal of fragment from memory
	 */
	@Override
	public void onDestroy() {
		// Leaving the screen drops the application-wide refine state and the static text-search
		// values, so the next results screen does not inherit them.
		Log.d("VIVZ", "Fragment A onDestroy");
		if (NYAutoGiantApplication.RefineFilterKeyValue!=null) {
			NYAutoGiantApplication.RefineFilterKeyValue.clear();
			// An existing filterString object is replaced by a fresh GetDistinctColumns; a null
			// one stays null.
			if (NYAutoGiantApplication.filterString!=null) {
				NYAutoGiantApplication.filterString = new GetDistinctColumns();
			}
			Log.i("test", "Yes me FirstScreen Inside");
		}
        NYAutoGiantApplication.isrefine_searchfirst = false;
		searchKeyValue="";
		searchTextValue="";
		// The cancel click works on the list and the footer, so it runs only when rows were
		// loaded. It resets the static iscompareCheck, which would otherwise carry compare mode
		// into the next instance.
		if (getinventorygroupListAll!=null && getinventorygroupListAll.size()>0) {
			btn_sr_cancel.performClick();
			
		}

		super.onDestroy();
		
	}

	@Override
	public void onResume() {
		Log.d("VIVZ", "Fragment A onResume");
		super.onResume();
		
	}

	/**  Event is fired when state should be restored for the View
	 *  only called when the view already exsisted.
	 */
	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		Log.d("VIVZ", "Fragment A onViewStateRestored");
		super.onViewStateRestored(savedInstanceState);
	}

	/***
	 * Function to load Refine child Fragment into the search result container.
	 */
	private void addRefineFragment() {
		// Child screens cover the results: rel_main_cover is hidden, the application's child
		// screen counter goes up by one, and the child replaces frmlay_search_result in a
		// transaction on the back stack, so Back returns to the results. The details, compare and
		// sign-in screens open the same way.
		getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
		NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
		RefineFragment addRefineFragment = new RefineFragment();
		FragmentTransaction fragmentTransaction = getChildFragmentManager()
				.beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.replace(R.id.frmlay_search_result,
				addRefineFragment).commit();
	}
	
	
	private String showSelectedItemIds(ListView list) {
		// Joins the checked item IDs with ", "; for example, checked IDs 0, 3 and 7 give "0, 3,
		// 7". The result is null only when the list returns no ID array, and empty when nothing is
		// checked.
		String selectedItemIds = null;
		StringBuffer sb = new StringBuffer("");
		 boolean isFirstSelected = true;
		// The compare click parses each ID as an index into getinventorygroupListAll, so it
		// depends on the adapter reporting each row's position as its ID.
		long[] ids = list.getCheckItemIds();
		if (ids != null) {
			int len = ids.length;
			for(int ct= 0; ct<len;ct++) {
                if (!isFirstSelected) {
                    sb.append(", ");
                }
				sb.append(ids[ct]);
				isFirstSelected = false;
			}
			selectedItemIds = sb.toString();
		}
		
		return selectedItemIds;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Cancel ends compare mode: the main button bar and the Load more footer come back, all
		// checks are cleared, and the compare check button stays disabled until two rows are
		// checked again.
		case R.id.btn_sr_cancel:
			rel_sr_btn2.setVisibility(View.GONE);
			rel_sr_btn.setVisibility(View.VISIBLE);
			footer.setVisibility(View.VISIBLE);
		    iscompareCheck=false;
		    radioHideNavShow();
		    clearSelection(list_search_result);
			btn_sr_comaprechk.setEnabled(false);
			if (search_resultAdapter!=null) {
				search_resultAdapter.notifyDataSetChanged();	
			}
		    
			break;
		case R.id.btn_sr_comaprechk:
		{
			// The checked rows are copied before the cancel click further down clears the checks.
			// For example, "0, 3, 7" splits on "," into "0", " 3" and " 7", and these are trimmed
			// and parsed to rows 0, 3 and 7 of getinventorygroupListAll.
			ArrayList<GetInventoryGroup> getinventorygroupListCompare= new ArrayList<GetInventoryGroup>();

			if (getinventorygroupListCompare!=null) {
				getinventorygroupListCompare.clear();
			
			}
			String	showSelectedItemIdsstr = showSelectedItemIds(list_search_result);
			String[] totalid=showSelectedItemIdsstr.split(",");

			Log.i("test", "" + totalid.length);
			for (int i = 0; i < totalid.length; i++) {
				getinventorygroupListCompare.add(getinventorygroupListAll.get(Integer.parseInt(totalid[i].trim())));
			}
			Log.i("test", getinventorygroupListCompare.size() + "ItemID-->>" + showSelectedItemIds(list_search_result));
			// Compare mode ends before the compare screen opens, so the results show the normal
			// button bar when Back returns to them.
			btn_sr_cancel.performClick();
			addCarCompareFragment(getinventorygroupListCompare);
			break;
		}

		case R.id.btn_sr_refine:
			addRefineFragment();
			break;
		// Compare mode shows the second button bar and hides the Load more footer, so no new page
		// can be requested while rows are being checked.
		case R.id.btn_sr_compare:
			rel_sr_btn.setVisibility(View.GONE);
			rel_sr_btn2.setVisibility(View.VISIBLE);
			footer.setVisibility(View.GONE);
			NavHideradioShow();
		    iscompareCheck=true;
		    clearSelection(list_search_result);
		    // Notifying the adapter rebinds every row after the mode change, not only the
		    // on-screen rows that NavHideradioShow reached.
		    search_resultAdapter.notifyDataSetChanged();
			break;
		case R.id.btn_sr_save:
			// Saving needs a signed-in user; otherwise a dialog offers the sign-in screen.
			if (NYAutoGiantApplication.islogintrue) {
				savedSearchDialog();
			}else{
				signInDialog();
			}
			break;
		

		default:
			break;
		}

	}

	/**
	 * Normal mode: each row that is laid out hides its check box and shows the itemCheckBox1
	 * image.
	 */
	public void radioHideNavShow() {
		if (list_search_result!=null && list_search_result.getAdapter()!=null && list_search_result.getAdapter().getCount()>0) {
			for (int i = 0; i < list_search_result.getAdapter().getCount(); i++) {
				// getChildAt counts only the rows currently laid out, so indexes past them return
				// null and are skipped, even though the loop runs up to the adapter count.
				View v1 = list_search_result.getChildAt(i);
				if (v1!=null) {
				InertCheckBox interChk1 = (InertCheckBox) v1.findViewById(R.id.itemCheckBox);
				if (interChk1!=null) {
					interChk1.setVisibility(View.GONE);
				}
				ImageView interChk = (ImageView) v1.findViewById(R.id.itemCheckBox1);
				if (interChk!=null) {
					interChk.setVisibility(View.VISIBLE);
				}
				}

			}
		}
	}

	
	/**
	 * Compare mode: does the reverse of radioHideNavShow, showing each laid-out row's check box
	 * and hiding its image, with the same limit to rows on screen.
	 */
	public void NavHideradioShow() {
		if (list_search_result!=null && list_search_result.getAdapter()!=null && list_search_result.getAdapter().getCount()>0) {
			
		for (int i = 0; i < list_search_result.getAdapter().getCount(); i++) {
			View v1 = list_search_result.getChildAt(i);
			if (v1!=null) {
			InertCheckBox interChk1 = (InertCheckBox) v1.findViewById(R.id.itemCheckBox);
			if (interChk1!=null) {
				interChk1.setVisibility(View.VISIBLE);
			}
			ImageView interChk = (ImageView) v1.findViewById(R.id.itemCheckBox1);
			if (interChk!=null) {
				interChk.setVisibility(View.GONE);
			}
			}
			
		}
		}
	}
	
	
	private void clearSelection(ListView list) {
	    // Unchecks every position the list counts, so getCheckedItemCount and the checked ID list
	    // start again from zero.
	    int count = list.getCount();
	    for (int ct = 0; ct < count; ct++) {
	        list.setItemChecked(ct, false);
	    }
	}

	/**
	 * Loads a page of search results from the web service and shows it in the list.
	 */
	
	private class SearchResultAsayncTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			// The indeterminate dialog cannot be cancelled by the user and stays up until
			// onPostExecute dismisses it.
			progrssdilaog = ProgressDialog.show(getActivity(), getActivity().getResources().getString(R.string.progressd_title), getActivity().getResources().getString(R.string.progressd_msg), true);
			// Page one (as after a refine) starts without the pages kept for Load more.
			if (loadmoreCounter == 1)
				getinventorygroupListOld.clear();
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			// Picks the service call and stores the returned page in getinventorygroupList, which
			// onPostExecute then reads on the main thread. Every call gets the page number, the
			// filter and the order clause. Text search takes priority. Otherwise, with a nearest
			// store saved, radiovalue 1 asks for new, 2 for used and any other value for both;
			// with no store saved, the grouped inventory call is used.
			Log.i("test", "<Filter::->"+filterString);
			if( searchKeyValue.equals("search")){
				Log.i("test", "<inventoryType::->");
				getinventorygroupList = NYAutoGiantWebService.callGetTextSearchResultsWithAddedFilter(searchTextValue,
						getActivity(),  loadmoreCounter,filterString,orderbyapply);
			}
			else {
				if (NYAutoGiantApplication.issaveneareststore) {
					if (NYAutoGiantApplication.radiovalue == 1) {
						getinventorygroupList = NYAutoGiantWebService
								.callSearchResultGetNewInventory(
										getActivity(), filterString,
										loadmoreCounter, orderbyapply);
					} else if (NYAutoGiantApplication.radiovalue == 2) {
						getinventorygroupList = NYAutoGiantWebService
								.callSearchResultGetUsedInventory(
										getActivity(), filterString,
										loadmoreCounter, orderbyapply);
					} else {
						getinventorygroupList = NYAutoGiantWebService
								.callSearchResultGetNewAndUsedInventory(
										getActivity(), filterString,
										loadmoreCounter, orderbyapply);
					}
				}
				else{
					Log.i("test", "orderbyapply + callGetInventoryGroup"+orderbyapply+"loadmoreCounter:::"+loadmoreCounter);
					getinventorygroupList = NYAutoGiantWebService
							.callGetInventoryGroup(getActivity(), filterString,
									loadmoreCounter,orderbyapply);
				}
			}
			
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			// A screen left while its page loaded has nothing left to show it on.
			if (getActivity() == null) {
				progrssdilaog.dismiss();
				return;
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			TextView nullTextView = new TextView(getActivity());

		    // A null page changes nothing in the list. An empty page disables compare, save and
		    // sort, hides the list and shows the error text.
		    if(getinventorygroupList != null) {
				if(getinventorygroupList.size() > 0) {
					list_search_result.setVisibility(View.VISIBLE);

					// The adapter always receives every page loaded so far; for example, 25 kept
					// rows plus a new page of 25 give 50 rows.
					getinventorygroupListAll.clear();
					getinventorygroupListAll.addAll(getinventorygroupListOld);
					getinventorygroupListAll.addAll(getinventorygroupList);
					Log.i("test", getinventorygroupListAll.size() + "CountTotalRecord::" + NYAutoGiantApplication.VEHICLESCOUNT);
					Button btn_loadmore = (Button)footer.findViewById(R.id.btn_loadmore_list);
					
					// Once the loaded row count equals VEHICLESCOUNT, nothing is left to load, so
					// the footer is removed.
					if (getinventorygroupListAll.size()==NYAutoGiantApplication.VEHICLESCOUNT) {
						
						Log.i("test", getinventorygroupListAll.size() + "=========CountTotalRecord::===============" + NYAutoGiantApplication.VEHICLESCOUNT);
						list_search_result.removeFooterView(footer);
					}
					
					if (getinventorygroupListAll.size()!=NYAutoGiantApplication.VEHICLESCOUNT) {

						Log.i("test","Value before addFooterView ====>> " + loadmoreCounter);
						// The footer and its click listener are set up only on the first page, and
						// later pages keep both. For example, with VEHICLESCOUNT 60 and a first
						// page of 25, the footer is added; pages of 25 and then 10 leave it in
						// place until the total reaches 60, and then it is removed.
						if (loadmoreCounter==1) {
							// Removing the footer first stops a new first page, after a sort or
							// refine, from adding a second copy of the same footer.
							list_search_result.removeFooterView(footer);

							Log.i("test"," Before Adding FooterView getinventorygroupListAll.size() ========>> " + getinventorygroupListAll.size());

							// The footer is added only when the first page has more than 24 rows;
							// for example, a first page of 20 rows out of 60 shows no footer, and
							// no further page can be requested.
							if ( getinventorygroupListAll.size() > 24 ) {
								list_search_result.addFooterView(footer);
							}
						
							Log.i("test", "Value after addFooterView ====>> " + loadmoreCounter);
						
							Log.i("test", "hii meacallfoooter test");
						
							btn_loadmore.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									if(status.equals("404")) {
		                                alert.showAlertDialog(getActivity(), "Fail", "Internet Connection is NOT Available", false);
		                            } else {
		                            	// The current page must move into getinventorygroupListOld
		                            	// before the next task starts, because doInBackground
		                            	// overwrites getinventorygroupList with the following
		                            	// page. Only after that does loadmoreCounter go up by one
		                            	// for the next request. After a failed load (null) both
		                            	// already stand for the page asked again.
		                            	if (getinventorygroupList != null) {
		                            		getinventorygroupListOld.addAll(getinventorygroupList);
		                            		loadmoreCounter++;
		                            	}
		        						Log.i("test", "LoadMoreCounter onClick oF Button_LoadMOre ======>>>> " + loadmoreCounter);
		    		                    new SearchResultAsayncTask().execute();
		                            }
								}
							});
						}
					} else {
						list_search_result.removeFooterView(footer);
					}

					// Setting a new adapter resets the scroll position, so the first visible row
					// is read before that happens.
					int index = list_search_result.getFirstVisiblePosition();
					
					// A new adapter is built for each page over the rebuilt
					// getinventorygroupListAll.
					search_resultAdapter = new ItemListAdapterSearchResult(getActivity(), getinventorygroupListAll);
					if (getinventorygroupListAll.size()==NYAutoGiantApplication.VEHICLESCOUNT) {
						
						Log.i("test", getinventorygroupListAll.size() + "=========CountTotalRecord::===============" + NYAutoGiantApplication.VEHICLESCOUNT);
						list_search_result.removeFooterView(footer);
						list_search_result.removeFooterView(footer);
						search_resultAdapter.notifyDataSetChanged();
					}
					
					list_search_result.setAdapter(search_resultAdapter);
					// A first page scrolls to the top. Later pages scroll to one row below the row
					// that was first visible; for example, row 11 when row 10 was at the top.
					if (loadmoreCounter==1) {
						list_search_result.setSelection(0);
					}else{
						list_search_result.setSelectionFromTop(index + 1, 0);
					}
					
					list_search_result.setVisibility(View.VISIBLE);
				    txt_error.setVisibility(View.GONE);
				    // Compare, save and sort work only on loaded rows, so they are enabled here
				    // and disabled when a page comes back empty.
				    btn_sr_compare.setEnabled(true);
					btn_sr_save.setEnabled(true);
					spinner_sr.setEnabled(true);
				}
				else{
					btn_sr_compare.setEnabled(false);
					btn_sr_save.setEnabled(false);
					spinner_sr.setEnabled(false);
					list_search_result.setVisibility(View.GONE);
				    txt_error.setVisibility(View.VISIBLE);
				}
			}
		    
			// The task that just finished cannot run again, so sort changes and
			// refreshListBaseOnRefine get a fresh one.
			searchAsync = new SearchResultAsayncTask();
			progrssdilaog.dismiss();

			// The order clause is mapped back to a spinner position so the spinner shows the order
			// in use; for example, "Model" passed to the constructor shows position 4. Setting a
			// position different from the current one fires onItemSelected, which starts another
			// page-1 load with that order.
			if(orderbyapply.equals("ModelYear")){
				posofspinner=1;
			 }else if(orderbyapply.equals("Series")){
				 posofspinner=2;
			 }else if(orderbyapply.equals("Make")){
				 posofspinner=3;
			 }else if(orderbyapply.equals("Model")){
				 posofspinner=4;
			 }else if(orderbyapply.equals("SpecialPrice desc")){
				 posofspinner=5;
			 }else if(orderbyapply.equals("SpecialPrice asc")){
				 posofspinner=6;
			 }
			spinner_sr.setSelection(posofspinner);
		
		}

	

	}


/**
 * Private function to invoke car details fragment over current fragment.
 * @param vehicalkey
 */
	
	private void addCarDetailsFragment(int vehicalkey,int setwekkey) {
		// Opens the details of one vehicle with its vehicle key and web key, in the same way as
		// the refine screen.
		getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
		NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
		CarDetailsFragment addCarDetailsFragment = new CarDetailsFragment(vehicalkey,setwekkey);
		FragmentTransaction fragmentTransaction = getChildFragmentManager()
				.beginTransaction();
		fragmentTransaction
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.replace(R.id.frmlay_search_result,
				addCarDetailsFragment).commit();
	}
	
	 /**
	  * Opens the compare screen with the rows copied out of getinventorygroupListAll, in the same
	  * way as the refine screen.
	  */
	 private void addCarCompareFragment(ArrayList<GetInventoryGroup> getinventorygroupListCompare) { getView().findViewById(
			R.id.rel_main_cover).setVisibility(View.GONE);
			NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
			CarCompareFragment addCarCompareFragment = new CarCompareFragment(getinventorygroupListCompare);
			FragmentTransaction fragmentTransaction = getChildFragmentManager()
					.beginTransaction();
			fragmentTransaction
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.frmlay_search_result,
					addCarCompareFragment).commit(); }
	 
	 /**
	  * The save button's listener is attached after show() because getButton only returns the
	  * button once the dialog is shown. Unlike a listener given to the builder, this one does not
	  * close the dialog by itself, so a blank name shows a toast and leaves the dialog open.
	  */
	 public void savedSearchDialog() {  
		 final LinearLayout layout = new LinearLayout(getActivity());
		 LayoutInflater.from(getActivity()).inflate(R.layout.savedialog_edittext, layout);
		 EditText etx_savedialog = (EditText)layout.findViewById(R.id.etx_savedialog);
		 etx_savedialog.setText("");
		 final AlertDialog d = new AlertDialog.Builder(getActivity())
			     .setPositiveButton(R.string.msg_savesearch_savesearch, null)
			     .setNegativeButton(R.string.msg_savesearch_cancel, null)
			     .setTitle(getActivity().getResources().getString(R.string.msg_savesearch))
			     .setView(layout)
			     .create();
		 // The dialog window resizes when the soft keyboard opens for the name field.
		 d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			 d.show();
			 d.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
			        @Override
			         public void onClick(View v) {       
			        	EditText txt = (EditText)layout.findViewById(R.id.etx_savedialog);  
					   	 String newName = txt.getEditableText().toString().trim();
					   	// Trimming only decides whether a name was entered; the untrimmed text is
					   	// what gets saved.
					   	if (newName.length()==0) {
							Toast.makeText(getActivity(), "Please Enter Save Search Name!", Toast.LENGTH_LONG).show();
						}else{
					   	 String value = txt.getText().toString();
                            // After a refine (isrefine_searchfirst) the saved search mixes both
                            // refine lists; otherwise only RefineFilterKeyValueNormal is read.
                            // Either way, one entry is appended to savedsearchaddList, and this
                            // has to happen before the task posts the list.
                            if(NYAutoGiantApplication.isrefine_searchfirst) {
                                SaveSearchResultBoth(value, NYAutoGiantApplication.RefineFilterKeyValue, NYAutoGiantApplication.RefineFilterKeyValueNormal);
                            } else {
                                SaveSearchResult(value, NYAutoGiantApplication.RefineFilterKeyValueNormal);
                            }

					   	SearchResultSaveSearchAsayncTask saveSearchAsayncTask = new SearchResultSaveSearchAsayncTask();
				  		saveSearchAsayncTask.execute();
                         
				  		d.dismiss();
						}
			         
			        }
			     });

	 }
	 public void signInDialog() {  
		   // The positive button opens the sign-in screen tagged "signbackFrg"; the negative
		   // button only closes the dialog.
		   DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		        @Override
		        public void onClick(DialogInterface dialog, int which) {
		        	switch (which) {
		            case DialogInterface.BUTTON_POSITIVE:
			            addSignInFragment("signbackFrg");
			            break;
		            }
		        }
		    };

		    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		    builder.setTitle(getActivity().getResources().getString(R.string.msg_savecardetials_titie))
		    .setMessage(getActivity().getResources().getString(R.string.msg_savecardetials))
		    .setPositiveButton(getActivity().getResources().getString(R.string.btn_signin), dialogClickListener)
		    .setNegativeButton(getActivity().getResources().getString(R.string.btn_sr_cancel), dialogClickListener)
		    .show();
		   
		 }
	 /**
	  * Opens the sign-in screen with the given tag, in the same way as the refine screen.
	  */
	 private void addSignInFragment(String back) {
			getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
			NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
			SignInFragment addSignInFragment = new SignInFragment(back);
			FragmentTransaction fragmentTransaction = getChildFragmentManager()
					.beginTransaction();
			fragmentTransaction
					.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			fragmentTransaction.addToBackStack(null);
			fragmentTransaction.replace(R.id.frmlay_search_result,
					addSignInFragment).commit();
		}
	 
	 /**
	  * Builds a filter from the first RefineFilterKeyValue entry. Each non-null field is cut at
	  * its first '#', wrapped in parentheses and joined to the others with " and ". For example, a
	  * make of "A#x" and a model of "B#y", with every other field null, give "(A) and (B)". With
	  * every field null the result is empty. The list must hold at least one entry.
	  */
	 public static String filterStringFinal(){
		StringBuffer finalString = new StringBuffer("");
		 String[] devideStr = null;
		 boolean isFirstSelected = true;
		    // Fields are added in a fixed order, starting with make and model and ending with
		    // category key and category name.
		    if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMake() != null) {
			    devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMake().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
		    }
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModel() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModel().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCityMPG() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCityMPG().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getHwyMPG() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getHwyMPG().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getTransmission() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getTransmission().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSpecialPrice() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSpecialPrice().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMileage() != null) {
				devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getMileage().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModelYear() != null) {
				devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getModelYear().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSeries() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getSeries().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getInteriorColor() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getInteriorColor().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getColor1() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getColor1().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryKey() != null) {
				devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryKey().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
				isFirstSelected = false;
			}
			if (NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryName() != null) {
				 devideStr = NYAutoGiantApplication.RefineFilterKeyValue.get(0).getCategoryName().split("#");
                if (!isFirstSelected) {
                    finalString.append(" and ");
                }
				finalString.append("(" + devideStr[0] + ")");
			}
			
			return finalString.toString();
	 }


	/**
	 * Function to refresh the list when if user applies any refined filter
	 * @param nyAutoGiantActivity
	 */
	public static void refreshListBaseOnRefine(WestburyToyotaActivity nyAutoGiantActivity) {
		// Static, so it works only through the statics: the page goes back to 1, the filter is
		// rebuilt from the refine data, and the shared searchAsync is executed. searchAsync must
		// hold a task that has not run yet, as onCreateView and onPostExecute leave it. Because
		// the page is 1, onPreExecute empties the kept pages.
		Log.i("test", "SearchResultScreenRefineFilter ->"+filterString);
		loadmoreCounter = 1;
		filterString = filterStringFinal();
		Log.i("test", "Filter String :::: - >>>"+filterString);
		searchAsync.execute();
	}
	
	public void SaveSearchResult(String value,
			ArrayList<GetDistinctColumns> refineFilterKeyValueNormal) {
		// The user ID is the first stored sign-in entry and must parse as a long.
		String[] signindetails= Util.loadArray("signindetails", getActivity());
        long userid = Long.parseLong(signindetails[0]);
		// GROUPWEBKEY is used unless a nearest store is saved and its list holds a non-null third
		// entry, which must then parse as int.
		int webkeysaved = NYAutoGiantApplication.GROUPWEBKEY;
		String removeslashmake, removeslashmodel;
		if (NYAutoGiantApplication.issaveneareststore) {
			if ((NYAutoGiantApplication.saveneareststoreList.get(2) != null))
				webkeysaved = Integer.parseInt(NYAutoGiantApplication.saveneareststoreList.get(2));
		}
		Log.i("test", "FoundWebKey::-" + webkeysaved);
		// Each field is read from the text before its first '#', taking what follows its first
		// '='. For example, "k='A'#x" gives 'A', and make and model also drop single quotes to
		// give A. A null or empty field gets its ws_ resource default, and numeric values are
		// parsed as int.
		addsearchKey = new AddSearchCWithFilter();
		if (refineFilterKeyValueNormal != null) {
			if (refineFilterKeyValueNormal.size() > 0) {
				
				if (refineFilterKeyValueNormal.get(0).getMake() != null && !refineFilterKeyValueNormal.get(0).getMake().equals("")) {
					String[] getMakesplit = refineFilterKeyValueNormal.get(0).getMake().split("#");

					String[] getMake = getMakesplit[0].split("=");
					 removeslashmake = getMake[1].replace("'", "");
					addsearchKey.setMake(removeslashmake);
					if (refineFilterKeyValueNormal.get(0).getModel() != null && !refineFilterKeyValueNormal.get(0).getModel().equals("")) {
						
						String[] getModelsplit = refineFilterKeyValueNormal.get(0).getModel().split("#");
						String[] zeroindex= getModelsplit[0].split("=");
						removeslashmodel = zeroindex[1].replace("'", "");
						addsearchKey.setModel(removeslashmodel);
					}
					else{
						 addsearchKey.setModel(getResources().getString(R.string.ws_Model));
					}
				} 
				else{
					addsearchKey.setMake(getResources().getString(R.string.ws_Make));
				}
				
				if (refineFilterKeyValueNormal.get(0).getModelYear() != null && !refineFilterKeyValueNormal.get(0).getModelYear().equals("")) {
					String[] getModelYearHas= refineFilterKeyValueNormal.get(0).getModelYear().split("#");
					String[] getModelYearsplit = getModelYearHas[0].split("=");
					int yearextracint=Integer.parseInt(getModelYearsplit[1]);
					addsearchKey.setYear(yearextracint);
				}
				else{
					addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
				}
				
				if (refineFilterKeyValueNormal.get(0).getSpecialPrice() != null && !refineFilterKeyValueNormal.get(0).getSpecialPrice().equals("")) {
					
				// Price is a range split on "and": the minimum comes from the part before it and
				// the maximum from the part after it. For example, "a=1000 and b=5000#rest" gives
				// 1000 and 5000.
				String[] pricesplitand = refineFilterKeyValueNormal.get(0).getSpecialPrice().split("and");
                String[] pricesplitmin = pricesplitand[0].split("=");
                String[] pricesplitmax = pricesplitand[1].split("=");
                String[] pricesplitminsplibyhas= pricesplitmin[1].split("#");
                String[] pricesplitmaxsplibyhas= pricesplitmax[1].split("#");
               
                int pricesplitminsplibyhasint=Integer.parseInt(pricesplitminsplibyhas[0].trim());
                int pricesplitmaxsplibyhasint=Integer.parseInt(pricesplitmaxsplibyhas[0].trim());
                addsearchKey.setPricemin(pricesplitminsplibyhasint);
                addsearchKey.setPricemax(pricesplitmaxsplibyhasint);
				}
					else{
						addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
						addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
					}

				if (refineFilterKeyValueNormal.get(0).getMileage() != null && !refineFilterKeyValueNormal.get(0).getMileage().equals("")) {
								
                // Mileage uses the same "and" range format as price.
                String[] milagesplitand = refineFilterKeyValueNormal.get(0).getMileage().split("and");
                String[] milagesplitmin = milagesplitand[0].split("=");
                String[] milagesplitmax = milagesplitand[1].split("=");
                String[] milagesplitminsplitbyhas= milagesplitmin[1].split("#");
                String[] milagesplitmaxsplitbyhas= milagesplitmax[1].split("#");
               
                int milagesplitminsplitbyhasint=Integer.parseInt(milagesplitminsplitbyhas[0].trim());
                int milagesplitmaxsplitbyhasint=Integer.parseInt(milagesplitmaxsplitbyhas[0].trim());

                addsearchKey.setMileagemin(milagesplitminsplitbyhasint);
                addsearchKey.setMileagemax(milagesplitmaxsplitbyhasint);
				}
				else{
					addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
					addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
				}
				if (refineFilterKeyValueNormal.get(0).getInteriorColor() != null && !refineFilterKeyValueNormal.get(0).getInteriorColor().equals("")) {
					
					String[] getInteriorColorhas= refineFilterKeyValueNormal.get(0).getInteriorColor().split("#");
					String[] getInteriorColorsplit = getInteriorColorhas[0].split("=");			
					addsearchKey.setIntcolor(getInteriorColorsplit[1]);
				}else{
					addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
				}
				
				if (refineFilterKeyValueNormal.get(0).getColor1() != null && !refineFilterKeyValueNormal.get(0).getColor1().equals("")) {
										
					String[] getColor1hash=refineFilterKeyValueNormal.get(0).getColor1().split("#");					
					String[] getColor1split = getColor1hash[0].split("=");			
					addsearchKey.setExtcolor(getColor1split[1]);
				}
				else{
					addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));	
				}						
						
				
				if (refineFilterKeyValueNormal.get(0).getSeries() != null && !refineFilterKeyValueNormal.get(0).getSeries().equals("")) {
					
					String[] getSerieshas= refineFilterKeyValueNormal.get(0).getSeries().split("#");
					String[] getSeriessplit = getSerieshas[0].split("=");
					addsearchKey.setTrim(getSeriessplit[1]);
				}
				else{
					addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));	
				}
				
				// The category value must parse as an int.
				if (refineFilterKeyValueNormal.get(0).getCategoryKey() != null && !refineFilterKeyValueNormal.get(0).getCategoryKey().equals("")) {
					String[] categoryhas= refineFilterKeyValueNormal.get(0).getCategoryKey().split("#");
					String[] categorysplit = categoryhas[0].split("=");		
					addsearchKey.setCategory(Integer.parseInt(categorysplit[1]));
				}else{
					addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
				}
				
				
			}
			else{
			
				// An empty list, like a null one below, gives every field its ws_ resource
				// default.
				addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
				addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));
				addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));
				addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
				addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
				addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
				addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
				addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
				addsearchKey.setMake(getResources().getString(R.string.ws_Make));
				addsearchKey.setModel(getResources().getString(R.string.ws_Model));
				addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
				
			}
		}else{
		
			addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
			addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));
			addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));
			addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
			addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
			addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
			addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
			addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
			addsearchKey.setMake(getResources().getString(R.string.ws_Make));
			addsearchKey.setModel(getResources().getString(R.string.ws_Model));
			addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
		}
		
		// The device ID is the first entry stored under "pndevicedetails". An empty array gives
		// the ws_DeviceID default, and a null first entry leaves the device ID unset.
		String[] arr_pndetails = Util.loadArray("pndevicedetails", getActivity());
		if (arr_pndetails.length > 0){
			if(arr_pndetails[0]!=null)
		    addsearchKey.setDeviceID(Long.parseLong(arr_pndetails[0]));
		}else{
			addsearchKey.setDeviceID(Long.parseLong(getResources().getString(R.string.ws_DeviceID)));	
		}
		
		addsearchKey.setLocation(getResources().getString(R.string.ws_Location));
		 // Text searches store the searched text; other searches store the ws_Location resource in
		 // that field.
		 if(searchKeyValue.equals("search")) {
			 addsearchKey.setTextSearch(searchTextValue);
		 }else{
			 addsearchKey.setTextSearch(getResources().getString(R.string.ws_Location));
		 }

        // A search ID passed in through the constructor is kept, so saving updates that search's
        // ID instead of using the ws_searchID default.
        if (getMobileAppSearchID != -1) {
            addsearchKey.setSearchID(getMobileAppSearchID);
            } else {
            addsearchKey.setSearchID(Integer.parseInt(getResources().getString(R.string.ws_searchID)));
            }

        addsearchKey.setUserID(userid);
		addsearchKey.setWebkey(webkeysaved);
		Log.i("test", "Test-->single" + value);
		addsearchKey.setSearchName(value);
		addsearchKey.setInventoryType(NYAutoGiantApplication.radiovalue);
		// The saved search also records the filter and order clause used for the current results.
		addsearchKey.setFilter(filterString);
        addsearchKey.setOrderby(orderbyapply);
		savedsearchaddList.add(addsearchKey);
	}
	
/**
 * Make and model come from RefineFilterKeyValueNormal. Year, price, mileage, colors and trim come
 * from RefineFilterKeyValue, where colors and trim also drop single quotes. Category comes from
 * the normal list, lower down. Missing lists or fields get the ws_ resource defaults, as in
 * SaveSearchResult.
 */
private void SaveSearchResultBoth(String value,ArrayList<GetDistinctColumns> refineFilterKeyValue,ArrayList<GetDistinctColumns> refineFilterKeyValueNormal) {
	String[] signindetails= Util.loadArray("signindetails", getActivity());
    long userid = Long.parseLong(signindetails[0]);
	int webkeysaved = NYAutoGiantApplication.GROUPWEBKEY;
	String removeslashmake, removeslashmodel;
	if (NYAutoGiantApplication.issaveneareststore) {
		if ((NYAutoGiantApplication.saveneareststoreList.get(2) != null))
			webkeysaved = Integer.parseInt(NYAutoGiantApplication.saveneareststoreList.get(2));
	}
	Log.i("test", "FoundWebKey::-" + webkeysaved);
	addsearchKey = new AddSearchCWithFilter();
	if (refineFilterKeyValueNormal != null) {
		if (refineFilterKeyValueNormal.size() > 0) {
			
			if (refineFilterKeyValueNormal.get(0).getMake() != null && !refineFilterKeyValueNormal.get(0).getMake().equals("")) {
				String[] getMakesplit = refineFilterKeyValueNormal.get(0).getMake().split("#");

				String[] getMake = getMakesplit[0].split("=");
				 removeslashmake = getMake[1].replace("'", "");
				addsearchKey.setMake(removeslashmake);
				
				if (refineFilterKeyValueNormal.get(0).getModel() != null && !refineFilterKeyValueNormal.get(0).getModel().equals("")) {
					
					String[] getModelsplit = refineFilterKeyValueNormal.get(0).getModel().split("#");
					String[] zeroindex= getModelsplit[0].split("=");
					removeslashmodel = zeroindex[1].replace("'", "");
					addsearchKey.setModel(removeslashmodel);
				}
				else{
					 addsearchKey.setModel(getResources().getString(R.string.ws_Model));
				}
			} 
			else{
				addsearchKey.setMake(getResources().getString(R.string.ws_Make));
			}
		}else{
			addsearchKey.setModel(getResources().getString(R.string.ws_Model));
			addsearchKey.setMake(getResources().getString(R.string.ws_Make));
		}
	}
	else{
		 addsearchKey.setModel(getResources().getString(R.string.ws_Model));
		addsearchKey.setMake(getResources().getString(R.string.ws_Make));
		
	}
	
	// Year, price, mileage, colors and trim are parsed with the same '#', '=' and "and" rules as
	// in SaveSearchResult.
	if (refineFilterKeyValue != null){
		if (refineFilterKeyValue.size() > 0) {
		
			if (refineFilterKeyValue.get(0).getModelYear() != null && !refineFilterKeyValue.get(0).getModelYear().equals("")) {
				String[] getModelYearHas= refineFilterKeyValue.get(0).getModelYear().split("#");
				String[] getModelYearsplit = getModelYearHas[0].split("=");
				int yearextracint=Integer.parseInt(getModelYearsplit[1]);
				addsearchKey.setYear(yearextracint);
			}
			else{
				addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
			}

			if (refineFilterKeyValue.get(0).getSpecialPrice() != null && !refineFilterKeyValue.get(0).getSpecialPrice().equals("")) {

            String[] pricesplitand = refineFilterKeyValue.get(0).getSpecialPrice().split("and");
            String[] pricesplitmin = pricesplitand[0].split("=");
            String[] pricesplitmax = pricesplitand[1].split("=");
            String[] pricesplitminsplibyhas= pricesplitmin[1].split("#");
            String[] pricesplitmaxsplibyhas= pricesplitmax[1].split("#");
           
            int pricesplitminsplibyhasint=Integer.parseInt(pricesplitminsplibyhas[0].trim());
            int pricesplitmaxsplibyhasint=Integer.parseInt(pricesplitmaxsplibyhas[0].trim());
            addsearchKey.setPricemin(pricesplitminsplibyhasint);
            addsearchKey.setPricemax(pricesplitmaxsplibyhasint);
			}
				else{
					addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
					addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
				}

			if (refineFilterKeyValue.get(0).getMileage() != null && !refineFilterKeyValue.get(0).getMileage().equals("")) {
				
               
            String[] milagesplitand = refineFilterKeyValue.get(0).getMileage().split("and");
            String[] milagesplitmin = milagesplitand[0].split("=");
            String[] milagesplitmax = milagesplitand[1].split("=");
            String[] milagesplitminsplitbyhas= milagesplitmin[1].split("#");
            String[] milagesplitmaxsplitbyhas= milagesplitmax[1].split("#");
            int milagesplitminsplitbyhasint=Integer.parseInt(milagesplitminsplitbyhas[0].trim());
            int milagesplitmaxsplitbyhasint=Integer.parseInt(milagesplitmaxsplitbyhas[0].trim());

            addsearchKey.setMileagemin(milagesplitminsplitbyhasint);
            addsearchKey.setMileagemax(milagesplitmaxsplitbyhasint);
			}
				else{
					addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
					addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
				}
				if (refineFilterKeyValue.get(0).getInteriorColor() != null && !refineFilterKeyValue.get(0).getInteriorColor().equals("")) {
				
					
					// For example, "k='B'#x" becomes B after the split on '=' and the removal of
					// quotes.
					String[] getInteriorColorsplit = refineFilterKeyValue.get(0).getInteriorColor().split("#");
					 removeslashmodel = getInteriorColorsplit[0].split("=")[1].replace("'", "");
					
					addsearchKey.setIntcolor(removeslashmodel);
				}else{
					addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
				}
				
				if (refineFilterKeyValue.get(0).getColor1() != null && !refineFilterKeyValue.get(0).getColor1().equals("")) {
									
					
					String[] getColor1split = refineFilterKeyValue.get(0).getColor1().split("#");	
					removeslashmodel = getColor1split[0].split("=")[1].replace("'", "");
					addsearchKey.setExtcolor(removeslashmodel);
				}
				else{
					addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));	
				}						
						
				
				if (refineFilterKeyValue.get(0).getSeries() != null && !refineFilterKeyValue.get(0).getSeries().equals("")) {
				
					
					String[] getgetSeriessplit = refineFilterKeyValue.get(0).getSeries().split("#");
					 removeslashmodel = getgetSeriessplit[0].split("=")[1].replace("'", "");
					addsearchKey.setTrim(removeslashmodel);
				}
				else{
					
					addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));	
				}
				
				
			}
			else{
				addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
				addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
				addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
				addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
				addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
				addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
				addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));
				addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));
			}
		}
		else{
			
			addsearchKey.setYear(Integer.parseInt(getResources().getString(R.string.ws_Year)));
			addsearchKey.setPricemin(Integer.parseInt(getResources().getString(R.string.ws_Pricemin)));
			addsearchKey.setPricemax(Integer.parseInt(getResources().getString(R.string.ws_Pricemax)));
			addsearchKey.setMileagemin(Integer.parseInt(getResources().getString(R.string.ws_Mileagemin)));
			addsearchKey.setMileagemax(Integer.parseInt(getResources().getString(R.string.ws_Mileagemax)));
			addsearchKey.setIntcolor(getResources().getString(R.string.ws_Intcolor));
			addsearchKey.setExtcolor(getResources().getString(R.string.ws_Extcolor));
			addsearchKey.setTrim(getResources().getString(R.string.ws_Trim));
		
		}
	
	// Category is read from the normal list last, after the refine-list fields, with the same
	// ws_Category default for a missing list or value.
	if (refineFilterKeyValueNormal != null) {
	if (refineFilterKeyValueNormal.size() > 0) {
	
	if (refineFilterKeyValueNormal.get(0).getCategoryKey() != null && !refineFilterKeyValueNormal.get(0).getCategoryKey().equals("")) {
		String[] categoryhas= refineFilterKeyValueNormal.get(0).getCategoryKey().split("#");
		String[] categorysplit = categoryhas[0].split("=");		
		addsearchKey.setCategory(Integer.parseInt(categorysplit[1]));
	}else{
		addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
	}
	}else{
		addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
	}
	}else{
		addsearchKey.setCategory(Integer.parseInt(getResources().getString(R.string.ws_Category)));
	}
	
	if (getMobileAppSearchID != -1) {
        addsearchKey.setSearchID(getMobileAppSearchID);
    } else {
        addsearchKey.setSearchID(Integer.parseInt(getResources().getString(R.string.ws_searchID)));
    }
	addsearchKey.setLocation(getResources().getString(R.string.ws_Location));
	
	 if(searchKeyValue.equals("search")) {
		 addsearchKey.setTextSearch(searchTextValue);
	 }else{
		 addsearchKey.setTextSearch(getResources().getString(R.string.ws_Location));
	 }
	String[] arr_pndetails = Util.loadArray("pndevicedetails", getActivity());
	if (arr_pndetails.length > 0){
		if(arr_pndetails[0]!=null)
	    addsearchKey.setDeviceID(Long.parseLong(arr_pndetails[0]));
	}else{
		addsearchKey.setDeviceID(Long.parseLong(getResources().getString(R.string.ws_DeviceID)));	
	}
	
	addsearchKey.setUserID(userid);
	addsearchKey.setWebkey(webkeysaved);
	Log.i("test", "Test-->Refinesingle" + value);
	addsearchKey.setSearchName(value);
	addsearchKey.setInventoryType(NYAutoGiantApplication.radiovalue);
	addsearchKey.setFilter(filterString);
    addsearchKey.setOrderby(orderbyapply);
	// Like SaveSearchResult, this appends one entry, which the save task posts with any earlier
	// entries.
	savedsearchaddList.add(addsearchKey);
}
	
	/**
	 * Posts savedsearchaddList through callAddSearchCriteriaWithFiltering off the main thread. The
	 * reply is only logged, so the user sees no success or failure message.
	 */
	private class SearchResultSaveSearchAsayncTask extends
			AsyncTask<Void, Void, Void> {
		/**
		 * This dialog field hides the outer progrssdilaog, so a save leaves the page task's dialog
		 * reference alone.
		 */
		private ProgressDialog progrssdilaog;
		
		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(),
					getResources().getString(R.string.progressd_title),
					getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			String res = NYAutoGiantWebService
					.callAddSearchCriteriaWithFiltering(savedsearchaddList);
			Log.i("test", "RES::" + res);

			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			progrssdilaog.dismiss();
			super.onPostExecute(result);
		}
	}
    /*****************GoogleAnalytics****************/
	@Override
	public void onStart() {
		Log.d("VIVZ", "Fragment A onStart");
		super.onStart();
		// Analytics activity reporting comes in a pair: start here and stop in onStop, both with
		// the host activity.
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("VIVZ", "Fragment A onStop");
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
}
