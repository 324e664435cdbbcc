package star.photoeditor.girlfriendphotoeditor;

class ShowToolbarRunnable implements Runnable {
	final  TextEditorActivity activity;

	ShowToolbarRunnable(TextEditorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Restores the launching extras, then opens the keyboard tab as if it had been clicked.
		activity.loadExtras();
		activity.keyboardLayout.performClick();
	}
}
