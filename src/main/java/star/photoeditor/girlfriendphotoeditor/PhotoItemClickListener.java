/*
 * Opens PhotoViewAcitivity for the photo tapped in the grid that PhotoListLoadTask fills, passing
 * its path as the "imageID" extra.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {

	final PhotoListLoadTask task;
	
	PhotoItemClickListener(PhotoListLoadTask p) {
		task = p;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent i = new Intent(task.activity.getApplicationContext(), PhotoViewAcitivity.class);
		task.activity.selectedIndex = position;
		// Position indexes photoPaths directly, because the grid's adapter was built from that
		// same list.
		i.putExtra("imageID", task.activity.photoPaths.get(position));
		task.activity.startActivityForResult(i, 512);
	}
}
