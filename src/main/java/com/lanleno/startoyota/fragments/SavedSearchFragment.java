/*
 * Shows the saved searches of the user whose id is stored under "signindetails", fetched from the
 * web service in a background task, and lets the user reopen or delete them. In browse mode,
 * tapping a row parses its stored filter text into the shared NYAutoGiantApplication.filterString
 * and opens a SearchResultFragment as a child. In edit mode, the Edit button shows minus icons,
 * and a tap or a scroll slides any revealed delete label away. Deletion goes through the static
 * deleteMethod, which records the row and runs a one-shot delete task that is replaced after each
 * run. The list view, its data, adapter and delete task are static, so the static methods act on
 * whichever instance last created its view, and they need the load task to have set an adapter
 * first.
 */
package com.lanleno.startoyota.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterSavedSearch;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetSearchCriteriaByUserIDWithFilter;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;
import com.lanleno.startoyota.utils.Util;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("ShowToast")
public class SavedSearchFragment extends RootFragment implements OnClickListener {
	/**
	 * True is browse mode, with the button reading "Edit" and row taps opening the search. False
	 * is edit mode, where row taps only collapse a revealed delete label. The flag is static, so
	 * it outlives this fragment, and onDestroy resets it.
	 */
	public static boolean btn_savedsearch_edit_flag = true;
	private Button btn_savedsearch_edit;
	private TextView txt_savedsearch_titletotal, txt_nofoundtxt;	
	/**
	 * Static so the static showMinusButton and deleteMethod can reach it. It holds the view of the
	 * most recently created instance.
	 */
	private static ListView list_savedsearch;
	/**
	 * An AsyncTask instance can execute only once, so onPostExecute of the delete task replaces
	 * this field. The next deleteMethod call then has a fresh task.
	 */
	public static SavedSearchDeleteAsayncTask deleteasync;
	/**
	 * Written on the background thread by the load task and read on the main thread afterwards. It
	 * may be null, which the load task shows as "nothing found".
	 */
	private static ArrayList<GetSearchCriteriaByUserIDWithFilter> getsearchcriteriabyuseridList;
	private static ItemListAdapterSavedSearch savedsearchAdapter;
	private ShowAlert alert;
	private String status;
	DisplayMetrics displayMetrics;
	/**
	 * Result of the last delete call. It is set in doInBackground and read in onPostExecute.
	 */
	private boolean deletesavesearch_flag = false;	
	/**
	 * Pixel width of the screen, used as the end x of the delete label's slide.
	 */
	static int screen_width;
	/**
	 * The id and list position of the pending delete. deleteMethod sets them before starting the
	 * task, which reads them.
	 */
	private static long sendMobileAppSearchID;
	private static int deleteposition;
	String[] spinner_array_sort;
	/**
	 * Display density. It turns the 95 dp minus offset into pixels for the static showMinusButton;
	 * at density 2.0 the slide starts at -190 px.
	 */
	static float scale;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frg_savedsearch, container, false);
 
		try{
 	      	// Analytics screen hit. Any failure is only logged, so the screen is still built.
 	      	Tracker t = ((NYAutoGiantApplication) getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
 	      	t.setScreenName("My Saved Search");
	      	t.send(new HitBuilders.AppViewBuilder().build());
 		}catch(Exception e)
 		{
 			Log.i("test", ">>>>>>>>>>>>>>test"+e);
 		}
		
		WestburyToyotaActivity.imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		displayMetrics = getActivity().getResources().getDisplayMetrics();
		screen_width = displayMetrics.widthPixels;
		// A fresh delete task for each created view, because a task instance runs only once.
		deleteasync = new SavedSearchDeleteAsayncTask();
		scale = getResources().getDisplayMetrics().density;
		
		
		// The string "404" is treated as no connection. In that case no load runs and the list
		// never gets an adapter.
		status = NetworkUtil.getConnectivityStatusString(getActivity());
		alert = new ShowAlert();

		btn_savedsearch_edit = (Button) rootView.findViewById(R.id.btn_savedsearch_edit);
		txt_nofoundtxt=(TextView) rootView.findViewById(R.id.txt_nofoundtxt);
		btn_savedsearch_edit.setOnClickListener(this);

		// Initialize Titlebar Text
		FrgTitleViewManager.setFrgTitleManager(this,  getResources().getString(R.string.mysavedsearch));

		// call webservice
		if (status.equals("404")) {
			alert.showAlertDialog(getActivity(), "Fail", "Internet Connection is NOT Available", false);
		} else {
			// The task is started before the title and list views are looked up below. This works
			// because onPostExecute runs on the main thread only after onCreateView has returned,
			// by which time both fields are assigned.
			new SavedsearchAsayncTask().execute();
		}
		txt_savedsearch_titletotal = (TextView) rootView.findViewById(R.id.txt_savedsearch_titletotal);

		list_savedsearch = (ListView) rootView.findViewById(R.id.list_savedsearch);		
		list_savedsearch.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {				
				if (btn_savedsearch_edit_flag) {
					// The saved id and inventory type are strings and must parse as ints, or the
					// tap throws NumberFormatException.
					int SearchId = Integer.parseInt(getsearchcriteriabyuseridList.get(position).getSaveSEMobileAppSearchID());
					String filterString=getsearchcriteriabyuseridList.get(position).getSaveSETextFilter();					
					String orderby=getsearchcriteriabyuseridList.get(position).getSaveSETextOrderBy();
					NYAutoGiantApplication.radiovalue=Integer.parseInt(getsearchcriteriabyuseridList.get(position).getSaveSEInventoryType());
					String textsearchval = getsearchcriteriabyuseridList.get(position).getSaveSEText();
					
					// A non-empty saved text makes the result fragment run a text search with key
					// "search"; null or "" gives an empty key.
					String searchKey = (textsearchval==null || textsearchval.equals("")) ? "" : "search";
					
					// Fills the shared filter state first, so it is in place before the result
					// fragment is created.
					filterApplyToGetSet(filterString);
					addSearchResultFragment(filterString, orderby, SearchId, searchKey, textsearchval);
				} else {					
					
					// getChildAt counts only the rows currently on screen, not adapter positions.
					// Looping up to the adapter count therefore gives null past the visible rows,
					// and those are skipped.
					for (int i = 0; i < list_savedsearch.getAdapter().getCount(); i++) {
						View v1 = list_savedsearch.getChildAt(i);
						if (v1 != null) {
							TextView delete = (TextView) v1.findViewById(R.id.delete);
							int delete_width = delete.getMeasuredWidth();
							System.out.println("Width of Delete_textview = " + delete_width);
							RelativeLayout minus_layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);										
							// Focusability is used as the marker of a row whose delete label is
							// revealed.
							if (delete.isFocusable()) {							
								float scale = getResources().getDisplayMetrics().density;							
								// The minus layout slides from -95 dp to 0 while the label slides
								// off the right edge. With a 1080 px screen and a 200 px label,
								// the label moves from x 880 to 1080.
								ObjectAnimator objanim = ObjectAnimator.ofFloat(minus_layout, "x", (-95 * scale), (0 * scale));
								ObjectAnimator delete_to_right = ObjectAnimator.ofFloat(delete, "x", (screen_width - delete_width) ,screen_width);
								objanim.setDuration(350);
								delete_to_right.setDuration(350);
								objanim.setInterpolator(new AccelerateInterpolator());
								delete_to_right.setInterpolator(new AccelerateInterpolator());
								AnimatorSet animset = new AnimatorSet();
								animset.playTogether(objanim, delete_to_right);
								animset.start();								
								delete.setFocusable(false);
								// Clears the global flag, so the scroll handler knows no label is
								// revealed any more.
								NYAutoGiantApplication.isitemtodelte = false;
							}
						}
					}															
				}
			}
		});
		

		// A scroll gesture (ACTION_MOVE) while a delete label is revealed slides it back, using
		// the same animation as a tap but over 500 ms.
		list_savedsearch.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {

				case MotionEvent.ACTION_MOVE:
					if (NYAutoGiantApplication.isitemtodelte) {
						for (int i = 0; i < list_savedsearch.getAdapter().getCount(); i++) {
							View v1 = list_savedsearch.getChildAt(i);
							if (v1 != null) {
								TextView delete = (TextView) v1.findViewById(R.id.delete);
								int delete_width = delete.getMeasuredWidth();
								System.out.println("Width of Delete_textview = " + delete_width);
								RelativeLayout minus_layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);										
								if (!(v.getId() == R.id.delete)) {
									if (delete.isFocusable()) {
										float scale = getResources().getDisplayMetrics().density;
										ObjectAnimator objanim = ObjectAnimator.ofFloat(minus_layout,
												"x", (-95 * scale), (0 * scale));
										ObjectAnimator delete_to_right = ObjectAnimator.ofFloat(delete,
												"x", (screen_width - delete_width), screen_width);
										objanim.setDuration(500);
										delete_to_right.setDuration(500);
										objanim.setInterpolator(new AccelerateInterpolator());
										delete_to_right.setInterpolator(new AccelerateInterpolator());
										AnimatorSet animset = new AnimatorSet();
										animset.playTogether(objanim, delete_to_right);
										animset.start();
										
										delete.setFocusable(false);
										NYAutoGiantApplication.isitemtodelte = false;
									}
								}
							}
						}
						

					}
					break;
				}
				
				// Not consuming the event lets the ListView still scroll and deliver item clicks.
				return false;
			}
		});

		return rootView;
	}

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
		// A list this screen never loaded (no connection) has no rows to reset.
		if(getsearchcriteriabyuseridList!=null && getsearchcriteriabyuseridList.size()>0 && list_savedsearch.getAdapter()!=null){
		// With the flag forced to false, performClick takes the "Done" branch of onClick. That
		// sets the button to "Edit", hides the minus icons and sets the static flag back to true,
		// so the next instance starts in browse mode.
		NYAutoGiantApplication.isitemtodelte = false;
		btn_savedsearch_edit_flag=false;
		btn_savedsearch_edit.performClick();
		}
		super.onDestroy();
		Log.d("VIVZ", "Fragment A onDestroy");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Log.d("VIVZ", "Fragment A onDetach");
	}
	
	@Override
	public void onResume() 
	{   
		Log.d("VIVZ", "Fragment A onResume");
		super.onResume();
	}
	@Override
	public void onViewStateRestored(
			@Nullable Bundle savedInstanceState) {
		Log.d("VIVZ", "Fragment A onViewStateRestored");
		super.onViewStateRestored(savedInstanceState);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_savedsearch_edit:
			// Each press toggles the mode. NavHideradioShow runs after the flag has changed, so it
			// sees the new mode.
			if (btn_savedsearch_edit_flag) {
				btn_savedsearch_edit.setText("Done");

				showMinusButton();
				btn_savedsearch_edit_flag = false;
			} else {
				btn_savedsearch_edit.setText("Edit");
				hideMinusButton();
				btn_savedsearch_edit_flag = true;
			}
			NavHideradioShow();
			break;
		}
	}

	/**
	 * Leaves edit mode on the visible rows by hiding the minus icon and delete label. A revealed
	 * label also gets its slide-back animation. Both branches clear the focus marker and the
	 * global flag.
	 */
	private void hideMinusButton() {

		for (int i = 0; i < list_savedsearch.getAdapter().getCount(); i++) {
			View v1 = list_savedsearch.getChildAt(i);
			if (v1 != null) {
				RelativeLayout minus_Layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
				ImageView minusimg = (ImageView) v1.findViewById(R.id.minus);
				minusimg.setVisibility(View.GONE);
				TextView delete = (TextView) v1.findViewById(R.id.delete);
				int delete_width = delete.getMeasuredWidth();
				delete.setVisibility(View.GONE);
				if (delete.isFocusable()) {							
					float scale = getResources().getDisplayMetrics().density;							
					ObjectAnimator objanim = ObjectAnimator.ofFloat(minus_Layout, "x", (-95 * scale),
							(0 * scale));
					ObjectAnimator delete_to_right = ObjectAnimator.ofFloat(delete, "x",(screen_width - delete_width), screen_width);
					objanim.setDuration(380);
					delete_to_right.setDuration(380);
					objanim.setInterpolator(new AccelerateInterpolator());
					delete_to_right.setInterpolator(new AccelerateInterpolator());
					AnimatorSet animset = new AnimatorSet();
					animset.playTogether(objanim, delete_to_right);
					animset.start();										
					delete.setFocusable(false);
					NYAutoGiantApplication.isitemtodelte = false;
				} else {
					delete.setFocusable(false);
					NYAutoGiantApplication.isitemtodelte = false;
				}
			}
		}

	}

	/**
	 * Enters edit mode on the visible rows. It is static so deleteMethod can call it, which is why
	 * it uses the static scale rather than reading the density as the other handlers do.
	 */
	public static void showMinusButton() {

		for (int i = 0; i < list_savedsearch.getAdapter().getCount(); i++) {			
			View v1 = list_savedsearch.getChildAt(i);
			if (v1 != null) {
				ImageView minusimg = (ImageView) v1.findViewById(R.id.minus);
				minusimg.setVisibility(View.VISIBLE);
				TextView delete = (TextView) v1.findViewById(R.id.delete);
				int delete_width = delete.getMeasuredWidth();
				delete.setVisibility(View.GONE);
				RelativeLayout minus_Layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
				// A revealed row's label stays GONE while its minus layout animates back. Other
				// rows keep the label INVISIBLE.
				if (delete.isFocusable()) {											
					ObjectAnimator objanim = ObjectAnimator.ofFloat(minus_Layout, "x", (-95 * scale), (0 * scale));
					ObjectAnimator delete_to_right = ObjectAnimator.ofFloat(delete, "x", (screen_width - delete_width), screen_width);
					objanim.setDuration(380);
					delete_to_right.setDuration(380);
					objanim.setInterpolator(new AccelerateInterpolator());
					delete_to_right.setInterpolator(new AccelerateInterpolator());
					AnimatorSet animset = new AnimatorSet();
					animset.playTogether(objanim, delete_to_right);
					animset.start();					
					delete.setFocusable(false);
					NYAutoGiantApplication.isitemtodelte = false;
				} else {
					delete.setFocusable(false);
					// INVISIBLE, so the label keeps its layout space while hidden.
					delete.setVisibility(View.INVISIBLE);
					NYAutoGiantApplication.isitemtodelte = false;
				}
			}
		}
		
	}

	/**
	 * The navigation arrow is visible in browse mode and INVISIBLE in edit mode, for the visible
	 * rows only.
	 */
	public void NavHideradioShow() {
		for (int i = 0; i < list_savedsearch.getAdapter().getCount(); i++) {
			View v1 = list_savedsearch.getChildAt(i);

			if (v1 != null) {
				if (btn_savedsearch_edit_flag) {
					ImageView img_savedsearch_nav = (ImageView) v1.findViewById(R.id.img_savedsearch_nav);
					img_savedsearch_nav.setVisibility(View.VISIBLE);
				} else {
					ImageView img_savedsearch_nav = (ImageView) v1.findViewById(R.id.img_savedsearch_nav);
					img_savedsearch_nav.setVisibility(View.INVISIBLE);
				}
			}
		}
	}
	
	/**
	 * Needs the fragment's view, so it can only run after onCreateView. The child replaces
	 * frmlay_savedsearch on the back stack, so Back returns to the list. The application's
	 * child-state counter is bumped for each child opened.
	 */
	private void addSearchResultFragment(String filter, String orderby, int setMobileAppSearchID, String searchKey,
			String textsearchval) {
		getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
    	NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
		SearchResultFragment addSearchResultFragment = new SearchResultFragment(filter, orderby, setMobileAppSearchID, searchKey, textsearchval);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.addToBackStack(null);
		transaction.replace(R.id.frmlay_savedsearch, addSearchResultFragment).commit();
	}
	
	/**
	 * Precondition: the list is loaded and pos is a valid row whose saved id parses as a long. The
	 * previous delete must have finished, because executing the same task instance again throws
	 * IllegalStateException. showMinusButton then redraws the edit-mode icons and collapses any
	 * revealed label.
	 */
	public static void deleteMethod(int pos) {
		deleteposition = pos;
		sendMobileAppSearchID = Long.parseLong(getsearchcriteriabyuseridList.get(pos).getSaveSEMobileAppSearchID());
		deleteasync.execute();
		showMinusButton();
	}
	
	/*
	 * Async Task to make http call
	 */
	private class SavedsearchAsayncTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progrssdilaog;

		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The user id is the first entry of the stored "signindetails" array, parsed as a long
			// on the background thread.
			long userid = Long.parseLong(Util.loadArray("signindetails",getActivity())[0]);
			getsearchcriteriabyuseridList = NYAutoGiantWebService.callGetSearchCriteriaByUserIDWithFilter(userid);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A non-null but empty result changes nothing but the dialog: the list keeps its
			// earlier state and the title is not updated.
			if (getsearchcriteriabyuseridList != null) {
				if (getsearchcriteriabyuseridList.size() > 0) {
					txt_nofoundtxt.setVisibility(View.GONE);
					list_savedsearch.setVisibility(View.VISIBLE);
					btn_savedsearch_edit.setEnabled(true);
					savedsearchAdapter = new ItemListAdapterSavedSearch(getActivity(), getsearchcriteriabyuseridList);
					list_savedsearch.setAdapter(savedsearchAdapter);
					txt_savedsearch_titletotal.setText("Saved search("+ getsearchcriteriabyuseridList.size() + ")");
				}
			} else {
				list_savedsearch.setVisibility(View.GONE);
				txt_nofoundtxt.setVisibility(View.VISIBLE);				
				btn_savedsearch_edit.setEnabled(false);
				
			}
			progrssdilaog.dismiss();
		}
	}
	
	private class SavedSearchDeleteAsayncTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progrssdilaog;

		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(), 
					getResources().getString(R.string.progressd_title),getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			// Uses the id deleteMethod stored. The row position is read later, in onPostExecute.
			deletesavesearch_flag = NYAutoGiantWebService.callDeleteSearchCriteria(sendMobileAppSearchID);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (deletesavesearch_flag) {
				// Removes by index, because deleteposition is an int. It relies on the list not
				// having been reordered since deleteMethod ran.
				getsearchcriteriabyuseridList.remove(deleteposition);
				// An empty list leaves nothing to edit, so the button is disabled, reset to
				// "Edit" and edit mode left.
				if(getsearchcriteriabyuseridList.size()==0)
				{
					btn_savedsearch_edit.setEnabled(false);
					btn_savedsearch_edit.setText("Edit");
					btn_savedsearch_edit_flag = true;
				}
				// Refreshes the rows and the count in the title after the removal.
				savedsearchAdapter.notifyDataSetChanged();
				txt_savedsearch_titletotal.setText("Saved search("+ getsearchcriteriabyuseridList.size() + ")");
			} else {
				// On failure the list is left as it was and only a toast is shown.
				Toast.makeText(getActivity(),getResources().getString(R.string.msg_pleasecheck),Toast.LENGTH_LONG).show();
			}
			progrssdilaog.dismiss();
			deleteasync = new SavedSearchDeleteAsayncTask();
		}
	}
	
	/**
	 * Turns one condition, or several joined by " or ", into "condition#display text" with all
	 * parentheses removed. Null or "" gives null. Each part must contain "=". For "(Make='A' or
	 * Make='B')", "Make" matches twice, the values "A" and "B)" are joined as "A, B)", and the
	 * result is "Make='A' or Make='B'#A, B".
	 */
	public String setRefineFilterToGetSetArray(String methodname, String applyfilterstring) {
		// Genral Methode
		String finaltempmake = null;
		if (applyfilterstring != null) {
			if (!applyfilterstring.equals("")) {
				// methodname is compiled as a regex. More than one match means the or-branch below
				// is taken.
				Pattern pattern = Pattern.compile(methodname);
				Matcher matcher = pattern.matcher(applyfilterstring);

				int count = 0;
				while (matcher.find())
					count++;

				StringBuffer finalStringafterhas = new StringBuffer("");

				if (count > 1) {
					boolean isFirstSelectedKV = true;
					String[] splitbyor = applyfilterstring.split(" or ");
					for (int k = 0; k < splitbyor.length; k++) {
						String[] splitbyeq = splitbyor[k].split("=");
						if (!isFirstSelectedKV) {
							finalStringafterhas.append(", ");
						}
						// Takes the text after the first "=" and strips single quotes. For
						// "CityMPG>=30" the value is "30", which the MPG wording below turns into
						// "Over 30 MPG City".
						splitbyeq[1] = splitbyeq[1].replace("'", "");
						finalStringafterhas.append(splitbyeq[1]);
						isFirstSelectedKV = false;
					}

				} else {
					String[] splitbyeq = applyfilterstring.split("=");
					splitbyeq[1] = splitbyeq[1].replace("'", "");
					finalStringafterhas.append(splitbyeq[1]);
				}

				String s = applyfilterstring.replace(")", "");

				if (methodname.equals("HwyMPG")) {
					finalStringafterhas = new StringBuffer("Over " + finalStringafterhas + " MPG Hwy");
				} else if (methodname.equals("CityMPG")) {
					finalStringafterhas = new StringBuffer("Over " + finalStringafterhas + " MPG City");
				}

				finaltempmake = s + "#" + finalStringafterhas;
				Log.i("test", "MYSaveString->" + finaltempmake);
				finaltempmake = finaltempmake.replace(")", "").replace("(", "");
			}
		} else {
			finaltempmake = null;
		}

		return finaltempmake;
	}
	/**
	 * Maps a saved range to positions in price_array or mileage_array, returning "range#min,max".
	 * A minimum of 0 gives position 0 and a maximum of 999999 gives the array length. Other bounds
	 * are looked up by their display text: the minimum takes index + 1 and the maximum the index
	 * itself. A bound missing from the array gets indexOf -1, so posmin becomes 0 and posmax -1.
	 */
	public String filterforPriceMilage(String methodname, String applyfilterstring) {
		String[] array_price;
		String[] array_milage;

		String finaltempmake = null;
		if (applyfilterstring != null) {
			if (!applyfilterstring.equals("")) {
				// Only the range itself is read, wherever it stands among the other conditions.
				Matcher range = Pattern.compile(methodname + ">=\\d+ and " + methodname + "<=\\d+").matcher(applyfilterstring);
				if (range.find())
					applyfilterstring = range.group();
				String s;
				if (methodname.equals("SpecialPrice")) {
					array_price = getResources().getStringArray(R.array.price_array);
					Log.i("test", "applyfilterstring" + applyfilterstring);
					s = applyfilterstring.replace(")", "").replace("(", "");

					// Splitting "SpecialPrice>=5000 and SpecialPrice<=20000" on "and" and then on
					// "=" gives "5000 " and "20000", which are trimmed before parsing.
					String[] pricesplitand = s.split("and");
					String[] pricesplitmin = pricesplitand[0].split("=");
					String[] pricesplitmax = pricesplitand[1].split("=");

					// "%,d" in Locale.US groups with a comma, so 5000 becomes "5,000" in any device
					// locale. The result must match the entries in price_array exactly for indexOf
					// to find it.
					String formattedStringmin = String.format(Locale.US, "%,d\n", Integer.parseInt(pricesplitmin[1].trim()));
					String formattedStringmax = String.format(Locale.US, "%,d\n", Integer.parseInt(pricesplitmax[1].trim()));

					// trim drops the newline the format added, so 5000 is looked up as "$5,000".
					formattedStringmax = "$" + formattedStringmax.trim();
					formattedStringmin = "$" + formattedStringmin.trim();

					int posmin, posmax;
					if (Integer.parseInt(pricesplitmin[1].trim()) == 0) {
						posmin = 0;
					} else {
						int indexformattedStringmin = Arrays.asList(array_price).indexOf(formattedStringmin);
						Log.i("test", "formattedStringmin" + indexformattedStringmin);
						posmin = indexformattedStringmin + 1;
					}

					if (Integer.parseInt(pricesplitmax[1].trim()) == 999999) {
						posmax = array_price.length;
					} else {
						int indexformattedStringmax = Arrays.asList(array_price).indexOf(formattedStringmax);
						Log.i("test", "testformattedStringmax" + indexformattedStringmax);
						posmax = indexformattedStringmax;
					}
					finaltempmake = posmin + "," + posmax;

				} else {
					array_milage = getResources().getStringArray(R.array.mileage_array);
					s = applyfilterstring.replace(")", "").replace("(", "");
					String[] milagesplitand = s.split("and");
					String[] milagesplitmin = milagesplitand[0].split("=");
					String[] milagesplitmax = milagesplitand[1].split("=");

					// Mileage bounds are looked up with a "K miles" suffix, so "Mileage>=10 and
					// Mileage<=50" is looked up as "10K miles" and "50K miles".
					String milagesmin = milagesplitmin[1].trim() + "K miles";
					String milagemax = milagesplitmax[1].trim() + "K miles";

					int posmin, posmax;
					if (Integer.parseInt(milagesplitmin[1].trim()) == 0) {
						posmin = 0;
					} else {
						int indexmilagesmin = Arrays.asList(array_milage).indexOf(milagesmin);
						Log.i("test", "indexmilagesmin" + indexmilagesmin);
						posmin = indexmilagesmin + 1;
					}

					if (Integer.parseInt(milagesplitmax[1].trim()) == 999999) {
						posmax = array_milage.length;
					} else {
						int indexmilagesmax = Arrays.asList(array_milage).indexOf(milagemax);
						Log.i("test", "milagemax" + indexmilagesmax);
						posmax = indexmilagesmax;
					}
					finaltempmake = posmin + "," + posmax;
				}
				finaltempmake = s + "#" + finaltempmake;
				Log.i("test", "MYSaveString->" + finaltempmake);
			}

		} else {
			finaltempmake = null;
		}
		return finaltempmake;
	}

	/**
	 * The input must be non-null. Only setters for keys present in the string are called, so other
	 * fields of the shared filterString keep the values they held before.
	 */
	public void filterApplyToGetSet(String applyfilterstring) {
		String objfinalstr = null;
		// With " and ", each condition goes to the first key it contains; the else-if chain gives
		// one setter per condition. Without it, every key is tested against the whole string.
		if (applyfilterstring.contains(" and ")) {
			// this is normal filter
			String[] arr_innertemp_normal = applyfilterstring.split(" and ");
			for (int i = 0; i < arr_innertemp_normal.length; i++) {
				if (arr_innertemp_normal[i].contains("Make=")) {
					objfinalstr = setRefineFilterToGetSetArray("Make", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setMake(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("Model=")) {
					objfinalstr = setRefineFilterToGetSetArray("Model", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setModel(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("CityMPG")) {
					objfinalstr = setRefineFilterToGetSetArray("CityMPG", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setCityMPG(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("HwyMPG")) {
					objfinalstr = setRefineFilterToGetSetArray("HwyMPG", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setHwyMPG(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("Transmission=")) {
					objfinalstr = setRefineFilterToGetSetArray("Transmission", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setTransmission(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("ModelYear=")) {
					objfinalstr = setRefineFilterToGetSetArray("ModelYear", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setModelYear(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("Series=")) {
					objfinalstr = setRefineFilterToGetSetArray("Series", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setSeries(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("InteriorColor=")) {
					objfinalstr = setRefineFilterToGetSetArray("InteriorColor", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setInteriorColor(objfinalstr);
				} else if (arr_innertemp_normal[i].contains("Color1=")) {
					objfinalstr = setRefineFilterToGetSetArray("Color1=", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setColor1(objfinalstr);
				}
				else if (arr_innertemp_normal[i].contains("CategoryKey=")) {
					Log.i("test", "hi me call Cate");
					objfinalstr = setRefineFilterToGetSetArray("CategoryKey", arr_innertemp_normal[i]);
					NYAutoGiantApplication.filterString.setCategoryKey(objfinalstr);
				}	
			}
		} else {
			if (applyfilterstring.contains("Make=")) {
				objfinalstr = setRefineFilterToGetSetArray("Make", applyfilterstring);
				NYAutoGiantApplication.filterString.setMake(objfinalstr);
			}
			if (applyfilterstring.contains("Model=")) {
				objfinalstr = setRefineFilterToGetSetArray("Model", applyfilterstring);
				NYAutoGiantApplication.filterString.setModel(objfinalstr);
			}
			if (applyfilterstring.contains("CityMPG")) {
				objfinalstr = setRefineFilterToGetSetArray("CityMPG", applyfilterstring);
				NYAutoGiantApplication.filterString.setCityMPG(objfinalstr);
			}
			if (applyfilterstring.contains("HwyMPG")) {
				objfinalstr = setRefineFilterToGetSetArray("HwyMPG", applyfilterstring);
				NYAutoGiantApplication.filterString.setHwyMPG(objfinalstr);
			}

			if (applyfilterstring.contains("Transmission=")) {
				objfinalstr = setRefineFilterToGetSetArray("Transmission", applyfilterstring);
				NYAutoGiantApplication.filterString.setTransmission(objfinalstr);
			}

			if (applyfilterstring.contains("ModelYear=")) {
				objfinalstr = setRefineFilterToGetSetArray("ModelYear", applyfilterstring);
				NYAutoGiantApplication.filterString.setModelYear(objfinalstr);
			}

			if (applyfilterstring.contains("Series=")) {
				objfinalstr = setRefineFilterToGetSetArray("Series", applyfilterstring);
				NYAutoGiantApplication.filterString.setSeries(objfinalstr);
			}

			if (applyfilterstring.contains("InteriorColor=")) {
				objfinalstr = setRefineFilterToGetSetArray("InteriorColor", applyfilterstring);
				NYAutoGiantApplication.filterString.setInteriorColor(objfinalstr);
			}

			if (applyfilterstring.contains("Color1=")) {
				objfinalstr = setRefineFilterToGetSetArray("Color1=", applyfilterstring);
				NYAutoGiantApplication.filterString.setColor1(objfinalstr);
			}
			
			if (applyfilterstring.contains("CategoryKey=")) {
				Log.i("test", "hi me call Cate");
				objfinalstr = setRefineFilterToGetSetArray("CategoryKey", applyfilterstring);
				NYAutoGiantApplication.filterString.setCategoryKey(objfinalstr);
			}
		}

		// for price and for milage
		if (applyfilterstring.contains("SpecialPrice<=")) {
			Log.i("test", "hi mecall + SpecialPrice");
			objfinalstr = filterforPriceMilage("SpecialPrice", applyfilterstring);
			NYAutoGiantApplication.filterString.setSpecialPrice(objfinalstr);
		}
		if (applyfilterstring.contains("Mileage<=")) {
			objfinalstr = filterforPriceMilage("Mileage", applyfilterstring);
			NYAutoGiantApplication.filterString.setMileage(objfinalstr);
		}

		// Each call puts the shared filter object at the front of RefineFilterKeyValue, so that
		// list grows by one entry per opened search.
		NYAutoGiantApplication.RefineFilterKeyValue.add(0, NYAutoGiantApplication.filterString);
		if (NYAutoGiantApplication.filterString != null)
			Log.i("test", "FilterSTringLLL>>>>>:::" + NYAutoGiantApplication.filterString.toString());
	}
	
	@Override
	public void onStart() {
		Log.d("VIVZ", "Fragment A onStart");
		super.onStart();
		// Reports the host activity's start to analytics, and onStop reports its stop.
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}	
	@Override
	public void onStop() {
		super.onStop();
		Log.d("VIVZ", "Fragment A onStop");
		GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
	
}
