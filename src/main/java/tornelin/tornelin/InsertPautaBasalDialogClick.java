/*
 * Shows an information dialog on the regimen entry screen, with the basal title and message taken
 * from string resources; no buttons are added, so it closes with the default cancel gestures.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class InsertPautaBasalDialogClick
  implements View.OnClickListener
{
  final a5_insertar_pauta activity;

  InsertPautaBasalDialogClick(a5_insertar_pauta insertarPauta) {
    activity = insertarPauta;
  }
  
  @Override
  public void onClick(View view) {
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    AlertDialog dialog = builder.create();
    
    dialog.setTitle(activity.getString(R.string.BasalDegludec));
    dialog.setMessage(activity.getString(R.string.IntroduzcaBasalInterrogacion2));
    dialog.show();
  }
}
