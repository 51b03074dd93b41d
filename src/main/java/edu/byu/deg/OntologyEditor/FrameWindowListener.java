/*
 * Keeps the editor's shared count of open canvas windows in numOpenWindows and switches action
 * groups to match. The constructor counts a window in, closing counts it out and removes its
 * frame, and at zero only "AlwaysEnabledActions" stay enabled. Activation and deactivation toggle
 * "EditorOnlyActions".
 */
package edu.byu.deg.OntologyEditor;

import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

class FrameWindowListener extends InternalFrameAdapter {
  private OntologyCanvasWindow frame;
  private OntologyEditor editor;

  public FrameWindowListener(OntologyEditor e, OntologyCanvasWindow f) {
    frame = f;
    editor = e;
    if (editor.numOpenWindows == 0)
      setNoOpenWindowsState();
    editor.numOpenWindows++;
  }

  public void internalFrameClosed(InternalFrameEvent e) {
    // Remove frame from desktop.
    editor.removeFrame(frame);
    editor.numOpenWindows--;
    if (editor.numOpenWindows == 0)
      setNoOpenWindowsState();
  }

  public void internalFrameActivated(InternalFrameEvent e) {
    editor.setActionGroupEnabled("EditorOnlyActions", true) ;
  }

  public void internalFrameDeactivated(InternalFrameEvent e) {
    editor.setActionGroupEnabled("EditorOnlyActions", false);
  }

  private void setNoOpenWindowsState() {
    // Disables every group first, so the next call leaves only the always-enabled group active.
    editor.setAllActionGroupsEnabled(false);
    editor.setActionGroupEnabled("AlwaysEnabledActions", true);
  }
}
