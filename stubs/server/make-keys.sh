#!/bin/sh
# Remakes the backend stand-in's key (keystore.p12), the trust store holding its certificate
# (truststore.p12) and the hosts file pointing the app's host names at 127.0.0.1.
# Password of both stores: studyportal. Needs the JDK's keytool.
set -e
cd "$(dirname "$0")"
PASS=studyportal
HOSTS="gmat.studyportal.example login.studyportal.example order.studyportal.example
api-gmat.studyportal.example bbs.studyportal.example question.studyportal.example
words.studyportal.example testlive.studyportal.example answer.studyportal.example
www.studyportal.example mgmat.studyportal.example toefl.studyportal.example
www.partnersite.example www.studyhub.example dict.youdao.com cn.bing.com
www.collinsdictionary.com www.oxfordlearnersdictionaries.com api.gmat.example"

SAN=""
for h in $HOSTS; do SAN="${SAN:+$SAN,}dns:$h"; done
SAN="$SAN,ip:127.0.0.1"

rm -f keystore.p12 truststore.p12 stub.crt
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=gmat.studyportal.example, O=backend stand-in" -ext "SAN=$SAN" \
  -storetype PKCS12 -keystore keystore.p12 -storepass "$PASS" -keypass "$PASS"
keytool -exportcert -alias stub -keystore keystore.p12 -storepass "$PASS" -rfc -file stub.crt
keytool -importcert -noprompt -alias stub -file stub.crt \
  -storetype PKCS12 -keystore truststore.p12 -storepass "$PASS"
rm -f stub.crt

echo "127.0.0.1 localhost" > hosts
for h in $HOSTS; do echo "127.0.0.1 $h" >> hosts; done
