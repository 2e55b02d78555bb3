// Stand-in for the B4A runtime's ListViewWrapper: a ListView of two-line rows with a bitmap,
// styled by the layout that getTwoLinesAndBitmap returns.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<Object[]> rows = new ArrayList<Object[]>();
	private TwoLinesAndBitmapLayout twoLinesAndBitmap;
	private BaseAdapter adapter;

	/** Raises <eventname>_itemclick(position, value) when a row is tapped; a row's value is its first text. */
	public void Initialize(final BA ba, String eventName) {
		final String event = eventName.toLowerCase(BA.cul) + "_itemclick";
		twoLinesAndBitmap = new TwoLinesAndBitmapLayout(ba.context);
		adapter = new BaseAdapter() {
			public int getCount() {
				return rows.size();
			}

			public Object getItem(int position) {
				return rows.get(position)[0];
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				return twoLinesAndBitmap.row(rows.get(position));
			}
		};
		ListView list = new ListView(ba.context);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEvent(ListViewWrapper.this, event, position, adapter.getItem(position));
			}
		});
		setObject(list);
	}

	public void AddTwoLinesAndBitmap(String text, String secondText, Bitmap bitmap) {
		rows.add(new Object[] {text, secondText, bitmap});
		adapter.notifyDataSetChanged();
	}

	public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
		return twoLinesAndBitmap;
	}

	public void setFastScrollEnabled(boolean enabled) {
		getObject().setFastScrollEnabled(enabled);
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	/** The style of every two-line row: its height and its two labels, the bitmap 50 dip square at the left. */
	public static class TwoLinesAndBitmapLayout {
		public final LabelWrapper Label = new LabelWrapper();
		public final LabelWrapper SecondLabel = new LabelWrapper();
		private final Context context;
		private int itemHeight = Common.DipToCurrent(60);

		TwoLinesAndBitmapLayout(Context context) {
			this.context = context;
			Label.setObject(template(Common.DipToCurrent(5)));
			SecondLabel.setObject(template(Common.DipToCurrent(30)));
		}

		private TextView template(int top) {
			TextView label = new TextView(context);
			label.setLayoutParams(new BALayout.LayoutParams(Common.DipToCurrent(60), top, Common.DipToCurrent(200), Common.DipToCurrent(25)));
			return label;
		}

		public void setItemHeight(int height) {
			itemHeight = height;
		}

		View row(Object[] row) {
			BALayout layout = new BALayout(context);
			layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
			ImageView image = new ImageView(context);
			image.setImageBitmap((Bitmap) row[2]);
			// The bitmap's place and size are fixed in this stub: 50 dip square, 5 dip from the
			// left, and centred in the row's height, so a 60 dip row puts its top at (60 - 50) / 2
			// = 5 dip. B4A's TwoLinesAndBitmap also has an ImageView member for styling the
			// bitmap, and this stub has none.
			int size = Common.DipToCurrent(50);
			layout.addView(image, new BALayout.LayoutParams(Common.DipToCurrent(5), (itemHeight - size) / 2, size, size));
			layout.addView(styled(Label.getObject(), row[0]));
			layout.addView(styled(SecondLabel.getObject(), row[1]));
			return layout;
		}

		private TextView styled(TextView template, Object text) {
			TextView label = new TextView(context);
			label.setText(String.valueOf(text));
			label.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
			label.setTextColor(template.getTextColors());
			label.setGravity(template.getGravity());
			BALayout.LayoutParams place = (BALayout.LayoutParams) template.getLayoutParams();
			label.setLayoutParams(new BALayout.LayoutParams(place.left, place.top, place.width, place.height));
			return label;
		}
	}
}
