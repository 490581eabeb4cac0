package tornelin.tornelin;

class BibliografiaAdListener
  implements com.google.android.gms.ads.e.c
{
  final a2_bibliografia bibliografia;

  BibliografiaAdListener(a2_bibliografia bibliografiaActivity) {
    bibliografia = bibliografiaActivity;
  }
  
  @Override
  public void a(com.google.android.gms.ads.e.b_2 status) {}
}
