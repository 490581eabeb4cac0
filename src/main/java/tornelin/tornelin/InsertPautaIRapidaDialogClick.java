/*
 * Shows an information dialog on the regimen entry screen, with the rapid-insulin title and
 * message from string resources; no buttons are added, so it closes with the default cancel
 * gestures.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class InsertPautaIRapidaDialogClick
  implements View.OnClickListener
{
  final a5_insertar_pauta activity;

  InsertPautaIRapidaDialogClick(a5_insertar_pauta insertarPauta) {
    activity = insertarPauta;
  }
  
  @Override
  public void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    AlertDialog dialog = builder.create();
    
    dialog.setTitle(activity.getString(R.string.IRapida2));
    dialog.setMessage(activity.getString(R.string.IRapidaInterrogacion));
    dialog.show();
  }
}
