package tornelin.tornelin;

import android.content.Intent;
import android.view.View;

class AveriguarControlDM2Click
  implements View.OnClickListener
{
  final a6_averiguar_control activity;

  AveriguarControlDM2Click(a6_averiguar_control averiguarControl) {
    activity = averiguarControl;
  }
  
  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, a4_DM2.class);
    // Uses the same keys as PautaCalculadaNavClick when it opens a4_DM2; a true ingesta is sent
    // as "true".
    intent.putExtra("Ingesta", String.valueOf(activity.ingesta));
    intent.putExtra("Peso", String.valueOf(activity.peso));
    intent.putExtra("Edad", String.valueOf(activity.edad));
    intent.putExtra("Renal", activity.renal);
    intent.putExtra("Corticoides", activity.corticoides);
    activity.startActivity(intent);
  }
}
