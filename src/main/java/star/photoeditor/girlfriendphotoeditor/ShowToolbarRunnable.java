package star.photoeditor.girlfriendphotoeditor;

class ShowToolbarRunnable implements Runnable {
	final  TextEditorActivity activity;

	ShowToolbarRunnable(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shows the toolbar, then opens the default tab as if it had been clicked.
		activity.loadExtras();
		activity.keyboardLayout.performClick();
	}
}
