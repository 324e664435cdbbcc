/*
 * Moves, scales and rotates the image view by touch, keeping all gesture state in fields of
 * PhotoEditorActivity. savedMatrix holds the transform that is shown, and currentMatrix holds the
 * transform at the start of the gesture. A down event starts a drag, a second pointer starts a
 * pinch with rotation, and each move rebuilds savedMatrix from currentMatrix plus the change since
 * the start.
 */
package star.photoeditor.girlfriendphotoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class TouchTransformListener implements View.OnTouchListener {
    final PhotoEditorActivity activity;

    TouchTransformListener(PhotoEditorActivity activity) {
        this.activity = activity;
    }

    // touchMode: 0 = none, 1 = drag, 2 = zoom/rotate
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The transform currently shown becomes the base, so each move applies the total
                // offset from startPoint to it instead of adding up small steps.
                activity.currentMatrix.set(activity.savedMatrix);
                activity.startPoint.set(event.getX(), event.getY());
                activity.touchMode = 1;
                activity.matrixValues = null;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                activity.scaleFactor = activity.pointerSpacing(event);
                // A second pointer closer than 10 px does not start zoom, so a tiny spacing never
                // becomes the divisor of the scale ratio.
                if (activity.scaleFactor > 10f) {
                    activity.currentMatrix.set(activity.savedMatrix);
                    activity.computeMidPoint(activity.midPoint, event);
                    activity.touchMode = 2;
                }
                // matrixValues is filled even below the threshold; in zoom mode it being non-null
                // is what enables rotation during moves.
                activity.matrixValues = new float[4];
                activity.matrixValues[0] = event.getX(0);
                activity.matrixValues[1] = event.getX(1);
                activity.matrixValues[2] = event.getY(0);
                activity.matrixValues[3] = event.getY(1);
                activity.startRotation = activity.rotation(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any pointer ends the gesture, so moving the remaining finger does
                // nothing until a new down event.
                activity.touchMode = 0;
                activity.matrixValues = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (activity.touchMode == 1) {
                    activity.savedMatrix.set(activity.currentMatrix);
                    activity.savedMatrix.postTranslate(event.getX() - activity.startPoint.x, event.getY()
                            - activity.startPoint.y);
                } else if (activity.touchMode == 2) {
                    if (event.getPointerCount() == 2) {

                        float newDist = activity.pointerSpacing(event);
                        activity.savedMatrix.set(activity.currentMatrix);
                        if (newDist > 10f) {
                            // The scale is the ratio of spacings: fingers that start 100 px apart
                            // and are now 150 px apart give 1.5, applied about midPoint.
                            float scale = newDist / activity.scaleFactor;
                            activity.savedMatrix.postScale(scale, scale, activity.midPoint.x, activity.midPoint.y);
                        }
                        if (activity.matrixValues != null) {
                            activity.currentRotation = activity.rotation(event);
                            float degrees = activity.currentRotation - activity.startRotation;
                            // Rotation pivots on the view's center, not on the finger midpoint, by
                            // the angle change since the second pointer went down.
                            int innerWidth = view.getMeasuredWidth() / 2;
                            int innerHeight = view.getMeasuredHeight() / 2;
                            activity.savedMatrix.postRotate(degrees, innerWidth, innerHeight);
                        }

                    }
                }
                break;
        }
        // The matrix is set on every event, including down and up, where savedMatrix has not
        // changed.
        view.setImageMatrix(activity.savedMatrix);
        // Returns gesturesUnlocked, so when it is false later touch events of the gesture are not
        // delivered.
        return activity.gesturesUnlocked;
    }
}
