/*
 * Shows the signed-in user's saved cars in a list loaded by a background web-service task, and
 * lets the user open a car's details or delete entries. An Edit/Done button toggles an edit mode
 * held in the static btn_savedcar_edit_flag. In that mode each laid-out row shows a minus control
 * and hides its navigation arrow. A row's delete panel counts as open when its delete view is
 * focusable and the application-wide isitemtodelte flag is set. Deleting goes through the static
 * deleteMethod, which stores the row position and key in static fields before running the delete
 * task; that task updates the shared list and adapter. Tapping a row outside edit mode fetches the
 * vehicle's details and, on success, shows a CarDetailsFragment in a child container.
 */
package com.lanleno.startoyota.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.adpater.ItemListAdapterSavedCar;
import com.lanleno.startoyota.apimanager.NYAutoGiantWebService;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetUAndVReferenceByUserID;
import com.lanleno.startoyota.dto.GetVehicleDetail;
import com.lanleno.startoyota.utils.NetworkUtil;
import com.lanleno.startoyota.utils.ShowAlert;
import com.lanleno.startoyota.utils.Util;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class SavedCarFragment extends RootFragment implements
		View.OnClickListener {
	private TextView  txt_savedcar_titletotal,txt_nofoundtxt;
	/**
	 * Static so the static showMinusButton and deleteMethod can reach the list; it holds whichever
	 * view the latest onCreateView inflated.
	 */
	private static ListView list_savedcar;
	private Button btn_savedcar_edit;
	/**
	 * True means not in edit mode: the button reads Edit and a row tap opens details. It is
	 * static, so it outlives a single instance, which onDestroy accounts for.
	 */
	public static boolean btn_savedcar_edit_flag = true;
	private boolean deletesavecar_flag=false;
	
	public static int longptress;
	/**
	 * Set by deleteMethod just before the delete task runs, and read by that task as the row index
	 * to remove.
	 */
	private static int deleteposition;
	private ShowAlert alert;
	private String status;
	/**
	 * Saved-car rows from the service, shared with the static deleteMethod; null until the load
	 * task finishes, or when the service returns null.
	 */
	private static ArrayList<GetUAndVReferenceByUserID> getuandvreferencebyuseridList;
	private ItemListAdapterSavedCar savedcarAdapter;
	/**
	 * Key ID of the row being deleted, stored by deleteMethod and sent to the service from the
	 * background thread.
	 */
	private static long senduserXrefVehicleKeyID;
	/**
	 * Single-use delete task; onPostExecute replaces it after each run so deleteMethod can execute
	 * again.
	 */
	public static SavedCarDeleteAsayncTask deleteasync;
	/**
	 * Key of the tapped car, parsed from its row and read by CarDetailsAsayncTask in the
	 * background.
	 */
	int vehicalkey;
	private ArrayList<GetVehicleDetail> getVehicleDetailList;
	String[] spinner_array_sort;
	
	DisplayMetrics displayMetrics;
	static int screen_width;
	/**
	 * Screen density, used to turn the 95 dp slide offset into pixels inside the static
	 * showMinusButton.
	 */
	static float scale;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.frg_savedcar, container,
				false);

		// Analytics failures are only logged, so the screen still builds.
		try {
            // Get tracker.
            Tracker t = ((NYAutoGiantApplication)getActivity().getApplication()).getTracker(NYAutoGiantApplication.TrackerName.APP_TRACKER);
            // Set screen name.
            t.setScreenName("My Saved Cars");

            // Send a screen view.
            t.send(new HitBuilders.AppViewBuilder().build());
           
        }
        catch(Exception e) {
                    Log.i("test",">>>>>>>>>>>>>>test"+e);
         }

		WestburyToyotaActivity.imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity()));
		
		displayMetrics = this.getActivity().getResources().getDisplayMetrics();
		screen_width = displayMetrics.widthPixels;
		
		// Created up front so deleteMethod has a task ready before any delete has happened.
		deleteasync=new SavedCarDeleteAsayncTask();
		scale = getResources().getDisplayMetrics().density;
		status = NetworkUtil.getConnectivityStatusString(getActivity());
		alert = new ShowAlert();
		
		btn_savedcar_edit = (Button) rootView.findViewById(R.id.btn_savedcar_edit);
		btn_savedcar_edit.setOnClickListener(this);
		
		txt_nofoundtxt=(TextView)rootView.findViewById(R.id.txt_nofoundtxt);
		/** Set Page(Frg) Title **/
		FrgTitleViewManager.setFrgTitleManager(SavedCarFragment.this,getResources().getString(R.string.mysavedcars));
		
		
		// A status of "404" skips the load and shows an alert, so the list gets no adapter.
		if (status.equals("404")) {
			alert.showAlertDialog(getActivity(),
					"Fail",
					"Internet Connection is NOT Available", false);
		} else {
			
			new SavedCarAsayncTask().execute();
		}
		
		
		txt_savedcar_titletotal = (TextView) rootView.findViewById(R.id.txt_savedcar_titletotal);
		
		list_savedcar = (ListView) rootView.findViewById(R.id.list_savedcar);
		// Outside edit mode a tap opens the car's details; in edit mode it instead closes any
		// delete panel left open.
		list_savedcar.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				if(btn_savedcar_edit_flag){
					
				// Integer.parseInt throws on a non-numeric key, so the stored key string must hold
				// a whole number.
				vehicalkey=Integer.parseInt(getuandvreferencebyuseridList.get(position).getSavedCarVehicleKey());
				Log.i("test","vehicalkey"+ vehicalkey);
				new CarDetailsAsayncTask().execute();
			
				}
				else{
					int i=0;
					
					// getChildAt covers only rows currently laid out, so indexes with no child
					// view return null and are skipped.
					for(i=0; i<list_savedcar.getAdapter().getCount();i++)
					{
						
						//To hide the delete layout of all the list items
						View v1=list_savedcar.getChildAt(i);
						if(v1!=null){
						
							final TextView delete = (TextView) v1.findViewById(R.id.delete);
							int delete_width=delete.getMeasuredWidth();
							System.out.println("Width of Delete_textview = "+delete_width);
							final RelativeLayout minus_layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
							if(delete.isFocusable()){
								float scale = getResources().getDisplayMetrics().density;
								// Slides the minus layout from -95 dp to 0 and moves the delete
								// view from its open spot to just past the right edge. For
								// example, with density 2, width 1080 and a 200 px delete view, x
								// goes from -190 to 0 and from 880 to 1080.
								ObjectAnimator objanim =  ObjectAnimator.ofFloat(minus_layout, "x", -95*scale, 0*scale);
								ObjectAnimator delete_to_right =  ObjectAnimator.ofFloat(delete, "x", screen_width-delete_width, screen_width);
								
								objanim.setDuration(350);
								delete_to_right.setDuration(350);
								objanim.setInterpolator(new AccelerateInterpolator());
								delete_to_right.setInterpolator(new AccelerateInterpolator());
								AnimatorSet animset=new AnimatorSet();
								
								
								animset.playTogether(objanim,delete_to_right);
								
								animset.start();
								
								// Clearing focusability marks the panel closed, so later passes
								// skip it.
								delete.setFocusable(false);
								NYAutoGiantApplication.isitemtodelte=false;
								
								
				
							}
						}
						
						
								
					}	
				}
				
			}
		});
		
		list_savedcar.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int i=0;
				
				
				// Only a drag while some delete panel is open closes panels; every other event
				// falls straight through.
				if(event.getAction()==MotionEvent.ACTION_MOVE && NYAutoGiantApplication.isitemtodelte==true){
				 
					for(i=0; i<list_savedcar.getAdapter().getCount();i++)
					{
						
						//To hide the delete layout of all the list items
						View v1=list_savedcar.getChildAt(i);
						if(v1!=null){
						
							final TextView delete = (TextView) v1.findViewById(R.id.delete);
							int delete_width=delete.getMeasuredWidth();
							System.out.println("Width of Delete_textview = "+delete_width);
							final RelativeLayout minus_layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
							// Panels are left alone when the touched view's id is the delete
							// view's id.
							if(v.getId() != R.id.delete  && delete.isFocusable()){
								
									float scale = getResources().getDisplayMetrics().density;
									ObjectAnimator objanim =  ObjectAnimator.ofFloat(minus_layout, "x", -95*scale, 0*scale);
									ObjectAnimator delete_to_right =  ObjectAnimator.ofFloat(delete, "x", screen_width-delete_width, screen_width);
									
									objanim.setDuration(500);
									delete_to_right.setDuration(500);
									objanim.setInterpolator(new AccelerateInterpolator());
									delete_to_right.setInterpolator(new AccelerateInterpolator());
									AnimatorSet animset=new AnimatorSet();
									
									
									animset.playTogether(objanim,delete_to_right);
									
									animset.start();
									
									delete.setFocusable(false);
									NYAutoGiantApplication.isitemtodelte=false;
							}
							
						}
				
				}
					
					
			 }
				
				
				// Returning false leaves the event unconsumed, so the list still scrolls and
				// handles item clicks.
				return false;
			}
		});
		
		return rootView;
	}

	/**
	 * Other lifecycle overrides only log their names under the VIVZ tag around the super calls.
	 */
	@Override
	public void onAttach(Activity activity) {
		Log.d("VIVZ", "Fragment A onAttach");
		super.onAttach(activity);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		 Log.d("VIVZ","Fragment A onCreate");
		super.onCreate(savedInstanceState);

	}
	

	@Override 
	public void onActivityCreated ( Bundle savedInstanceState ){
		super . onActivityCreated(savedInstanceState); 
		Log.d("VIVZ", "Fragment A onActivityCreated");
	}

	
	@Override 
	public void onPause() { 
		 super . onPause (); 
		 Log.d("VIVZ", "Fragment A onPause");
	}
	
	
	@Override 
	public void onDestroyView() {
		super. onDestroyView(); 
		 Log.d("VIVZ", "Fragment A onDestroyView");
	}
	

	@Override
	public void onDestroy() {
		
		// With the flag forced to false, performClick runs the "Done" branch of onClick. That sets
		// the text back to "Edit", hides the minus controls and sets the static flag to true, so
		// the next instance starts out of edit mode. A list this screen never loaded (no
		// connection) has no rows to reset.
		if(getuandvreferencebyuseridList!=null && getuandvreferencebyuseridList.size()>0 && list_savedcar.getAdapter()!=null){
			NYAutoGiantApplication.isitemtodelte=false;
			btn_savedcar_edit_flag=false;
			btn_savedcar_edit.performClick();
		}
		super. onDestroy(); 
		 Log.d("VIVZ", "Fragment A onDestroy");
		 
	}
	

	@Override 
	public void onDetach() { 
		 super .onDetach(); 
		 Log.d("VIVZ", "Fragment A onDetach");
	}
	
	
	@Override
	public void onResume() {
		Log.d("VIVZ", "Fragment A onResume");
		super.onResume();

	}
	
	
	@Override 
	public void onViewStateRestored ( @ Nullable Bundle savedInstanceState ){ 
		Log.d("VIVZ", "Fragment A onViewStateRestored");
		  super . onViewStateRestored(savedInstanceState); 
      }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.btn_savedcar_edit:
			// Enters edit mode. The flag flips after the rows are updated, so NavHideradioShow
			// below sees the new mode.
			if (btn_savedcar_edit_flag) {
				btn_savedcar_edit.setText("Done");
				showMinusButton();
				btn_savedcar_edit_flag = false;
				
			} else {
				btn_savedcar_edit.setText("Edit");
				hideMinusButton();
				btn_savedcar_edit_flag = true;

			}
			// Runs after the flag has changed: it hides the arrows in edit mode and shows them
			// otherwise.
			NavHideradioShow();
			break;
		
		

		}

	}


		
	
		/**
		 * Leaves edit mode on every laid-out row. It hides the minus and delete views, slides back
		 * any panel still open, and clears the open markers in both branches.
		 */
		private void hideMinusButton(){
			int i=0;
			for(i=0; i<list_savedcar.getAdapter().getCount();i++)
			{
				
				View v1=list_savedcar.getChildAt(i);
				if(v1!=null){
				
				
				RelativeLayout minus_Layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
				ImageView minus=(ImageView)v1.findViewById(R.id.minus);
				
				minus.setVisibility(View.GONE);
				final TextView delete = (TextView) v1.findViewById(R.id.delete);
				int delete_width=delete.getMeasuredWidth();
				delete.setVisibility(View.GONE);
				if(delete.isFocusable()){
					float scale = getResources().getDisplayMetrics().density;
					ObjectAnimator objanim =  ObjectAnimator.ofFloat(minus_Layout, "x", -95*scale, 0*scale);
					ObjectAnimator delete_to_right =  ObjectAnimator.ofFloat(delete, "x", screen_width-delete_width, screen_width);
					objanim.setDuration(380);
					delete_to_right.setDuration(380);
					objanim.setInterpolator(new AccelerateInterpolator());
					delete_to_right.setInterpolator(new AccelerateInterpolator());
					AnimatorSet animset=new AnimatorSet();
					
					
					animset.playTogether(objanim,delete_to_right);
					
					animset.start();
				
					delete.setFocusable(false);
					NYAutoGiantApplication.isitemtodelte=false;
	
				}else{
							
					delete.setFocusable(false);
					NYAutoGiantApplication.isitemtodelte=false;
				}
			}
			}
		}
		
		
		/**
		 * Enters edit mode on laid-out rows by showing the minus icon and hiding the delete view.
		 * A row whose panel was open is slid closed; any other row's delete view becomes
		 * INVISIBLE, which, unlike GONE, keeps its layout space. The method is static so
		 * deleteMethod can call it, and it relies on the scale and screen_width values set in
		 * onCreateView.
		 */
		public static void showMinusButton(){
			int i=0;
			for(i=0; i<list_savedcar.getAdapter().getCount();i++)
			{
				
				View v1=list_savedcar.getChildAt(i);
				if(v1!=null){
					ImageView minus=(ImageView)v1.findViewById(R.id.minus);
					minus.setVisibility(View.VISIBLE);
					
					final TextView delete = (TextView) v1.findViewById(R.id.delete);
					int delete_width=delete.getMeasuredWidth();
					delete.setVisibility(View.GONE);
					final RelativeLayout minus_Layout = (RelativeLayout) v1.findViewById(R.id.minus_layout);
					if(delete.isFocusable()){
						
							
							ObjectAnimator objanim =  ObjectAnimator.ofFloat(minus_Layout, "x", -95*scale, 0*scale);
							ObjectAnimator delete_to_right =  ObjectAnimator.ofFloat(delete, "x", screen_width-delete_width, screen_width);
							
							objanim.setDuration(380);
							delete_to_right.setDuration(380);
							objanim.setInterpolator(new AccelerateInterpolator());
							delete_to_right.setInterpolator(new AccelerateInterpolator());
							AnimatorSet animset=new AnimatorSet();
							
							
							animset.playTogether(objanim,delete_to_right);
							
							animset.start();
						
							delete.setFocusable(false);
							NYAutoGiantApplication.isitemtodelte=false;
					}else{
								
							delete.setFocusable(false);
							delete.setVisibility(View.INVISIBLE);
							NYAutoGiantApplication.isitemtodelte=false;
					}
				}
			}
		}
		
	/**
	 * Row navigation arrows show only while btn_savedcar_edit_flag is true, that is, outside edit
	 * mode.
	 */
	public void NavHideradioShow(){
		int i=0;
		
		for(i=0; i<list_savedcar.getAdapter().getCount();i++)
		{
			
			
			View v1 = list_savedcar.getChildAt(i);
			if(v1!=null){
				
				if(btn_savedcar_edit_flag){
					
					ImageView navimage = (ImageView) v1.findViewById(R.id.img_savedcar_nav);
					navimage.setVisibility(View.VISIBLE);
				}else{
					
					ImageView navimage = (ImageView) v1.findViewById(R.id.img_savedcar_nav);
					navimage.setVisibility(View.GONE);
				}
			}
		}
	}
	

	/**
	 * Loads the saved-car list for the signed-in user behind a modal progress dialog.
	 */
	private class SavedCarAsayncTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progrssdilaog;
		
		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			
			// The user ID is the first element of the stored sign-in array; Long.parseLong throws
			// if it is not numeric.
			final long userid=Long.parseLong(Util.loadArray("signindetails", getActivity())[0]);
			getuandvreferencebyuseridList = NYAutoGiantWebService.callGetUAndVReferenceByUserID(userid);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A null list leaves the views as they were, and an empty one shows the not-found text
			// and disables Edit. Otherwise the adapter is built and the count shown, e.g. three
			// cars give "Saved Car(3)".
			if (getuandvreferencebyuseridList != null) {
				if (getuandvreferencebyuseridList.size() > 0) {
					savedcarAdapter = new ItemListAdapterSavedCar(
							getActivity(), getuandvreferencebyuseridList);
					txt_nofoundtxt.setVisibility(View.GONE);
					list_savedcar.setVisibility(View.VISIBLE);
					btn_savedcar_edit.setEnabled(true);
					
				list_savedcar.setAdapter(savedcarAdapter);
					txt_savedcar_titletotal.setText("Saved Car("+getuandvreferencebyuseridList.size()+")");
					
				} else {
					list_savedcar.setVisibility(View.GONE);
					txt_nofoundtxt.setVisibility(View.VISIBLE);
					btn_savedcar_edit.setEnabled(false);
				}
			}
			
			// Dismissed on every path, including a null result.
			progrssdilaog.dismiss();
			
		}

	}
	
	/**
	 * Hides the cover view and puts a CarDetailsFragment into the child container, first
	 * incrementing CHILD_FRAGMNETSTATE. Adding the transaction to the back stack lets Back return
	 * to the list.
	 */
	private void addCarDetailsFragment(int vehicalkey,int getwebkey) {
		
		getView().findViewById(R.id.rel_main_cover).setVisibility(View.GONE);
		
		NYAutoGiantApplication.CHILD_FRAGMNETSTATE++;
		CarDetailsFragment detailsFragment=new CarDetailsFragment(vehicalkey,getwebkey);
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.addToBackStack(null);
		transaction.replace(R.id.frmlay_savedcar,detailsFragment).commit();
	}
	
	/**
	 * Entry point for deleting a row. It stores the row's position and key ID in static fields,
	 * starts the shared delete task, then resets the rows to plain edit mode. The task must not
	 * already be running, since an AsyncTask can be executed only once.
	 */
	public static void deleteMethod(int position){
		deleteposition=position;
		// The key ID string must parse as a long, or this throws before the task starts.
		senduserXrefVehicleKeyID=Long.parseLong(getuandvreferencebyuseridList.get(position).getSavedCarUserXrefVehicleKeyID());

		deleteasync.execute();
		showMinusButton();
		
	}
	
	private class SavedCarDeleteAsayncTask extends AsyncTask<Void, Void, Void> {

		private ProgressDialog progrssdilaog;

		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			
			
			// The boolean result is kept in a field for onPostExecute to act on.
			deletesavecar_flag=NYAutoGiantWebService.callDeleteUAndVReference(senduserXrefVehicleKeyID);
			
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			
			
			if (deletesavecar_flag) {
				// Removes by index, so deleteposition must still point at the same row. The adapter
				// is then notified and the count refreshed.
				getuandvreferencebyuseridList.remove(deleteposition);
				// Once the last car is gone, Edit is disabled, its text reset and edit mode left.
				if (getuandvreferencebyuseridList.size()==0) {
					
					btn_savedcar_edit.setEnabled(false);
					btn_savedcar_edit.setText("Edit");
					btn_savedcar_edit_flag = true;
				}
				
				savedcarAdapter.notifyDataSetChanged();
				txt_savedcar_titletotal.setText("Saved Car("+getuandvreferencebyuseridList.size()+")");
			} else {
				// On failure the list is left untouched and a message is shown.
				Toast.makeText(getActivity(),
						getResources().getString(R.string.msg_pleasecheck),
						Toast.LENGTH_LONG).show();
			}
			progrssdilaog.dismiss();
			// An AsyncTask runs only once, so prepare a fresh one for the next delete
			deleteasync=new SavedCarDeleteAsayncTask();
		}

	}
	
	@Override
	public void onStart() {
	    Log.d("VIVZ", "Fragment A onStart");
		super.onStart();
		// Paired with reportActivityStop in onStop so analytics records when this screen starts
		// and stops.
		GoogleAnalytics.getInstance(getActivity()).reportActivityStart(getActivity());
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("VIVZ", "Fragment A onStop");
		 GoogleAnalytics.getInstance(getActivity()).reportActivityStop(getActivity());
	}
	
	/**
	 * Fetches details for the tapped car using the app's GROUPWEBKEY, and opens the details screen
	 * only when the first record has photos.
	 */
	private class CarDetailsAsayncTask extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progrssdilaog;
		@Override
		protected void onPreExecute() {
			progrssdilaog = ProgressDialog.show(getActivity(), getResources().getString(R.string.progressd_title),getResources().getString(R.string.progressd_msg), true);
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			getVehicleDetailList = NYAutoGiantWebService.callGetVehicleDetail(getActivity(),vehicalkey,NYAutoGiantApplication.GROUPWEBKEY);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			
			// Dismissed first so the dialog is gone before a fragment or alert appears.
			progrssdilaog.dismiss();
			if(getVehicleDetailList!=null){
				if(getVehicleDetailList.size()>0){
				
				Log.i("test","CountSize::"+getVehicleDetailList.size()+"");
				// The first record's photos serve as the check: null photos or an empty list bring
				// up an alert instead, while a null list shows nothing.
				String vehicalPhotoList=getVehicleDetailList.get(0).getViDinfoVehiclePhotos();
				
				if(vehicalPhotoList!=null){
					
					addCarDetailsFragment(vehicalkey,NYAutoGiantApplication.GROUPWEBKEY);
				}else{
					alert.showAlertDialog(getActivity(),getResources().getString(R.string.alert_network_title),getResources().getString(R.string.msg_network_title),false);
				}
				}else{
			
					alert.showAlertDialog(getActivity(),getResources().getString(R.string.alert_network_title),getResources().getString(R.string.msg_network_title),false);
				}
			}
			
		}
		
	}
	
	
}
