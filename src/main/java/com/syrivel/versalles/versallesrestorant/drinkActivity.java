/*
 * Pages through three drinks in a ViewFlipper and shows each one's name and description from the
 * Menu table. onCreate first removes every row of Menu and then stores three drink rows with ids 1
 * to 3. A tap on either arrow button reaches onClick, which moves the flipper, computes the shown
 * child's 1-based position into id1 and asks consultar to display that row. The helper is opened
 * and closed separately in every database method.
 */
package com.syrivel.versalles.versallesrestorant;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class drinkActivity extends AppCompatActivity implements View.OnClickListener{
    Button btnSig;
    Button btnAnt;
    ViewFlipper vfFotos;
    ImageView img1;
    ImageView img2;
    TextView txtVw1;
    TextView txtVw2;

    /**
     * The three arrays line up by index; GuardarMenu combines entry a of each into one row for a =
     * 0 to 2.
     */
    Integer[] id={1,2,3};
    String[] nombre={"Smothie","Batidos","Sodas"};
    String[] Descripcion={"Deliciosos batidos de frutas naturales en base de agua. Elige tu sabor favorito: " +
            "fresa, banana, frutas tropicales, blueberries, kiwi y mango.",
            "Bebidas a base de helado y leche. Pídelo en tu sabor favorito: chocolate, fresa, vainilla, dulce " +
            "de leche y banana. Elige tus topings: M&Ms, chantilly, chocolate o turrones.",
            "Sodas de todos los sabores: Coca Cola, Kist Fresa, 7Up, Canada Dry, Kist Manzana, Pepsi, " +
            "Fanta Naranja y té frío Limón.\n" +
            "Pregunta también por nuestras bebidas con licor.\n"};
   /**
    * Starts as "1", but onClick overwrites it before every consultar call, and consultar reads it
    * to pick the row.
    */
   String id1="1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drink);
        btnSig=(Button)findViewById(R.id.btnnxt);
        btnAnt=(Button)findViewById(R.id.btnprv);
        vfFotos=(ViewFlipper)findViewById(R.id.viewFlipperdrink);
        img1=(ImageView)findViewById(R.id.id1);
        img2=(ImageView)findViewById(R.id.id2);
        txtVw1=(TextView)findViewById(R.id.titulo);
        txtVw2=(TextView)findViewById(R.id.Descripcion);

        btnSig.setOnClickListener(this);
        btnAnt.setOnClickListener(this);


        // Delete comes before insert so that rows inserted earlier with ids 1 to 3 are gone before
        // this screen's three are written; the views stay as laid out until the first press.
        eliminar();
        GuardarMenu();
    }
    public void GuardarMenu()
    {
        int a=0;
        // One insert for each of a = 0, 1, 2. If a step throws, the toast is shown and the loop
        // breaks, keeping whatever rows were already written.
        while (a<=2)
        {
            try{

                VersallesSQLiteHelper usdbh =
                        new VersallesSQLiteHelper(this, "Menu", null, 1);
                SQLiteDatabase db = usdbh.getWritableDatabase();
                //Insertamos los datos en la tabla Menu
                ContentValues nuevoRegistro = new ContentValues();
                nuevoRegistro.put("id", id[a]);

                nuevoRegistro.put("categoria", "Bebidas");
                nuevoRegistro.put("nombre", nombre[a]);
                nuevoRegistro.put("descripcion", Descripcion[a]);

                db.insert("Menu", null, nuevoRegistro);
                usdbh.close();
                a++;


            }catch(Exception ex)
            {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();break;
            }
        }
    }
    public void consultar(String id)
    {


        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // The row is picked by the field id1 rather than the parameter; both carry the same
            // value because onClick sets id1 right before calling.
            Cursor c = db.rawQuery(" SELECT * FROM Menu where id ='"+id1+"'", null);
            // Copies the third and fourth columns into the two text views for every match, leaving
            // the last match's text; an empty result leaves the views unchanged.
            if (c.moveToFirst()) {
                do {
                    txtVw1.setText(c.getString(2));
                    txtVw2.setText(c.getString(3));

                } while(c.moveToNext());
            }
            c.close();
            usdbh.close();

        }catch (Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al consultar",Toast.LENGTH_LONG).show();
        }
    }
    public void eliminar()
    {
        try{

            VersallesSQLiteHelper usdbh =
                    new VersallesSQLiteHelper(this, "Menu", null, 1);
            SQLiteDatabase db = usdbh.getWritableDatabase();
            // A null where clause clears all of Menu.
            db.delete("Menu",null,null);
            usdbh.close();
        }catch(Exception ex)
        {Toast.makeText(getApplicationContext(),"Error al eliminar",Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId())
            {
                case R.id.btnprv:
                    vfFotos.showPrevious();
                    // For example, going back from child 0 wraps to the last child; with three
                    // children the index is 2 and id1 becomes "3".
                    id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                    consultar(id1);

                    break;
            case R.id.btnnxt:
                vfFotos.showNext();
                // Forward from the last child wraps to child 0, giving id1 "1".
                id1 = String.valueOf(vfFotos.indexOfChild(vfFotos.getCurrentView()) + 1);

                consultar(id1);

                break;
                default:break;
            }
        }catch (Exception ex){

            ex.printStackTrace();
            Toast.makeText(this,"Error al obtener ID",Toast.LENGTH_LONG).show();
        }
    }
}
