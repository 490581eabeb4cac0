/*
 * Shows an information dialog on the non-oral calculated screen, with the basal title and message
 * from string resources; no buttons are added, so it closes with the default cancel gestures.
 */
package tornelin.tornelin;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

class NoOralBasalDialogClick
  implements View.OnClickListener
{
  final a5_pauta_calculada_no_oral activity;

  NoOralBasalDialogClick(a5_pauta_calculada_no_oral pautaNoOral) {
    activity = pautaNoOral;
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
