package tornelin.tornelin;

class AboutAdListener
  implements com.google.android.gms.ads.e.c
{
  final a2_acerca_de acercaDe;

  AboutAdListener(a2_acerca_de acercaDeActivity) {
    acercaDe = acercaDeActivity;
  }
  
  @Override
  public void a(com.google.android.gms.ads.e.b_2 status) {}
}
