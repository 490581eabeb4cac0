/*
 * Click handler on the bibliography screen that opens a fixed reference website by starting an
 * ACTION_VIEW intent from the held activity, letting the system choose the browser.
 */
package tornelin.tornelin;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class BibliografiaSemesClick
  implements View.OnClickListener
{
  final a2_bibliografia bibliografia;

  BibliografiaSemesClick(a2_bibliografia bibliografiaActivity) {
    bibliografia = bibliografiaActivity;
  }
  
  @Override
  public void onClick(View view) {
    Uri uri = Uri.parse("https://www.semesdiabetes.com/");
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    bibliografia.startActivity(intent);
  }
}
