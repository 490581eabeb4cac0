/*
 * Click handler on the about screen that opens a fixed Facebook page by starting an ACTION_VIEW
 * intent from the held activity, letting the system choose the viewer.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class AboutFacebookClick
  implements View.OnClickListener
{
  final a2_acerca_de acercaDe;

  AboutFacebookClick(a2_acerca_de acercaDeActivity)
  {
    acercaDe = acercaDeActivity;
  }
  
  @Override
  public void onClick(View view) {
    Uri uri = Uri.parse("https://www.facebook.com/examplecompany/");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    acercaDe.startActivity(intent);
  }
}
